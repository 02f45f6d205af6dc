/*
 * Gives subclasses List reads from three hooks: the backing array and the start and end of a
 * window into it. get and subList check bounds against size before touching the array.
 */
package unnamed;

import java.util.AbstractList;

// A read-only list over internalArray()[startIndex() .. endIndex()).
public abstract class AbstractImmutableList extends AbstractList {
    // SubListView passes 0; the list itself needs nothing from the int
    public AbstractImmutableList(int kind) {
    }

    public abstract int startIndex();

    public abstract int endIndex();

    public abstract Object[] internalArray();

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, size());
        // For a window starting at 5, index 2 reads array slot 7.
        return internalArray()[startIndex() + index];
    }

    @Override
    public AbstractImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkFromToIndex(fromIndex, toIndex, size());
        // The view gets the offset and a length, so subList(1, 4) gives length 3.
        return new SubListView(this, fromIndex, toIndex - fromIndex);
    }

    @Override
    public int size() {
        return endIndex() - startIndex();
    }
}
