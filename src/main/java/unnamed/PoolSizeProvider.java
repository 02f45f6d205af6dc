/*
 * Supplies an untyped list of items through its single getItems method.
 */
package unnamed;

import java.util.List;

public interface PoolSizeProvider {
    List getItems();
}
