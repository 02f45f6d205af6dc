/*
 * listOf boxes its ints into an unmodifiable List, in the given order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CollectionFactory {
    public static List listOf(int... values) {
        return Arrays.stream(values).boxed().toList();
    }
}
