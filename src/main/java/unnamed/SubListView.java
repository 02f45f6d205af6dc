/*
 * Read-only view of a contiguous range of another AbstractImmutableList, sharing its array and
 * shifting every index by offset while limiting access to size elements.
 */
package unnamed;

public final class SubListView extends AbstractImmutableList {
   public final AbstractImmutableList backing;
   public final transient int offset;
   public final transient int size;

   public SubListView(AbstractImmutableList backing, int offset, int size) {
      super(0);
      this.backing = backing;
      this.offset = offset;
      this.size = size;
   }

   @Override
   public final int endIndex() {
      return this.backing.startIndex() + this.offset + this.size;
   }

   @Override
   public final int startIndex() {
      return this.backing.startIndex() + this.offset;
   }

   @Override
   public final Object[] internalArray() {
      return this.backing.internalArray();
   }

   @Override
   public final Object get(int index) {
      // Checks against the view's size, not the backing list's; with offset 2 and size 3, get(1)
      // reads backing index 3 and get(3) is rejected.
      Preconditions.checkElementIndex(index, this.size);
      return this.backing.get(index + this.offset);
   }

   @Override
   public final AbstractImmutableList subList(int fromIndex, int toIndex) {
      Preconditions.checkFromToIndex(fromIndex, toIndex, this.size);
      // Sublists are taken from the backing list with shifted bounds instead of wrapping this
      // view; subList(1, 3) with offset 2 becomes backing.subList(3, 5).
      return this.backing.subList(fromIndex + this.offset, toIndex + this.offset);
   }

   @Override
   public final int size() {
      return this.size;
   }
}
