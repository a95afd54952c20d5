/*
 * Growable int buffer in which values is the storage and size counts the entries in use. a()
 * copies the first size entries and boxes them with UnsignedArrays.boxUIntArray, b(capacity) grows
 * the storage, and d() reports size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class IntArrayBuilder extends ct1 {

   public int[] values;
   public int size;

   @Override
   public final Object a() {
      int[] copy = Arrays.copyOf(this.values, this.size);
      Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
      return UnsignedArrays.boxUIntArray(copy);
   }

   @Override
   public final void b(int capacity) {
      int[] current = this.values;
      if (current.length < capacity) {
         // grow to at least double the current length
         int doubled = current.length * 2;
         // Length 4 asked for 5 grows to 8 (double); asked for 20 it grows straight to 20. A
         // capacity within the current length changes nothing.
         int[] grown = Arrays.copyOf(current, capacity < doubled ? doubled : capacity);
         Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
         this.values = grown;
      }
   }

   @Override
   public final int d() {
      return this.size;
   }
}
