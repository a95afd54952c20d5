/*
 * Read-only view of length bytes starting at offset in a shared array; indexes given to its
 * methods count from offset.
 */
package unnamed;

public final class ByteSlice extends ByteArrayView {
   public final int offset;
   public final int length;

   public ByteSlice(byte[] bytes, int offset, int length) {
      super(bytes);
      // The range offset to offset + length is checked against the array length before the fields
      // are set.
      ByteArrayView.checkRange(offset, offset + length, bytes.length);
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final byte byteAt(int index) {
      int size = this.size();
      // Negative when index < 0 or index >= size.
      if ((size - (index + 1) | index) >= 0) {
         return this.bytes[this.offset + index];
      } else if (index < 0) {
         throw new ArrayIndexOutOfBoundsException(ComposeStateHelper.prefixed(index, "Index < 0: "));
      } else {
         throw new ArrayIndexOutOfBoundsException(ComposeStateHelper.joinPair("Index > length: ", ", ", index, size));
      }
   }

   @Override
   public final void copyTo(int count, byte[] target) {
      // Copies the first count bytes of the slice to the start of target; only System.arraycopy's
      // own bounds checks apply.
      System.arraycopy(this.bytes, this.offset, target, 0, count);
   }

   @Override
   public final int getOffset() {
      return this.offset;
   }

   /**
    * Skips the bounds test that byteAt makes, so callers must keep index within 0 to size - 1.
    */
   @Override
   public final byte unsafeByteAt(int index) {
      return this.bytes[this.offset + index];
   }

   @Override
   public final int size() {
      return this.length;
   }
}
