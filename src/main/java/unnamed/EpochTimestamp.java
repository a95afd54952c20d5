/*
 * Holds a Unix time as seconds plus nanoseconds, reads it from a 12-byte record and converts it to
 * Instant, normalizing the nanosecond part and clamping or rejecting values out of range.
 */
package unnamed;

public final class EpochTimestamp implements InstantConvertible {
   public final int nanos;
   public final long seconds;

   public EpochTimestamp(int nanos, long seconds) {
      this.nanos = nanos;
      this.seconds = seconds;
   }

   /**
    * Sets the same fields as the other constructor, with the parameters in seconds-then-nanos
    * order.
    */
   public EpochTimestamp(long seconds, int nanos) {
      this.seconds = seconds;
      this.nanos = nanos;
   }

   public static EpochTimestamp parse(DataSpec input, ParsableByteArray data) {
      // Fills the first 12 bytes of the buffer, then rewinds it so the int (nanos) is read before
      // the long (seconds).
      input.readFully(data.data, 0, 12);
      data.setPosition(0);
      int nanos = data.readInt();
      long seconds = data.readLong();
      return new EpochTimestamp(nanos, seconds);
   }

   @Override
   public Instant toInstant() {
      Instant min = Instant.MIN;
      long minSeconds = min.epochSeconds;
      long seconds = this.seconds;
      if (seconds >= minSeconds) {
         Instant max = Instant.MAX;
         if (seconds <= max.epochSeconds) {
            long nanos = this.nanos;
            // Floor division of the nanoseconds into whole seconds
            long carrySeconds = nanos / 1000000000L;
            // Corrects the truncated division downward for negative nanos, e.g. nanos = -1 gives a
            // carry of -1 instead of 0.
            if ((nanos ^ 0x3b9aca00L) < 0L && carrySeconds * 1000000000L != nanos) {
               carrySeconds += -1L;
            }
            long totalSeconds = seconds + carrySeconds;
            // Overflow of the addition clamps to the nearest bound
            if ((seconds ^ totalSeconds) < 0L && (carrySeconds ^ seconds) >= 0L) {
               if (seconds > 0L) {
                  return max;
               }
            } else if (totalSeconds >= -31557014167219200L) {
               if (totalSeconds > 31556889864403199L) {
                  return max;
               }
               long nanoRemainder = nanos % 1000000000L;
               // Floor modulus: a negative remainder gets one billion added, so -1 becomes
               // 999999999, keeping the result in 0..999999999.
               return new Instant(totalSeconds, (int) (nanoRemainder + (((nanoRemainder ^ 0x3b9aca00L) & (-nanoRemainder | nanoRemainder)) >> 63 & 0x3b9aca00L)));
            }
            // Reached on overflow toward the negative side or when the sum falls below the lower
            // limit.
            return min;
         }
      }
      throw new DateTimeRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
   }
}
