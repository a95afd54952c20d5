package unnamed;

import java.util.Arrays;

public final class LongBitSet extends ct1 {
  public long[] bits;
  public int size;

  @Override
  public final Object a() {
    // Only the first size entries are copied, not the spare capacity.
    return UnsignedArrays.boxULongArray(Arrays.copyOf(bits, size));
  }

  // Grows the buffer to at least the requested capacity, doubling where that is larger.
  @Override
  public final void b(int requiredCapacity) {
    long[] bits = this.bits;
    if (bits.length < requiredCapacity) {
      // For example, length 8 with a request of 10 grows to 16, while a request of 20 grows to
      // exactly 20.
      int doubled = bits.length * 2;
      this.bits = Arrays.copyOf(bits, requiredCapacity < doubled ? doubled : requiredCapacity);
    }
  }

  @Override
  public final int d() {
    return size;
  }
}
