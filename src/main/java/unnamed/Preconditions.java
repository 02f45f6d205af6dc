/*
 * Index checks that delegate to java.util.Objects, which throws IndexOutOfBoundsException for
 * out-of-range values.
 */
package unnamed;

import java.util.Objects;

public final class Preconditions {
    public static void checkElementIndex(int index, int size) {
        Objects.checkIndex(index, size);
    }

    public static void checkFromToIndex(int from, int to, int size) {
        Objects.checkFromToIndex(from, to, size);
    }
}
