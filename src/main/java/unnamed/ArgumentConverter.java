/*
 * Single-method contract that turns a raw list of arguments into one value.
 */
package unnamed;

import java.util.List;

public interface ArgumentConverter {
    Object convert(List list);
}
