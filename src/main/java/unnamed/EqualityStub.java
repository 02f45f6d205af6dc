/*
 * equals is true for the same object and false for other types; hashCode always throws. The static
 * block builds values it then discards.
 */
package unnamed;

public final class EqualityStub {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EqualityStub)) {
            return false;
        }
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    static {
        CollectionFactory.listOf(0, 1, 2, 3, 4);
        IntValues.from(5);
        IntValues.from(6);
    }
}
