/*
 * Holds one shared immutable empty list, exposed as a raw List.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class EmptyList {
    public static final List INSTANCE = Collections.emptyList();
}
