/*
 * Value record of one month's upload and download byte counts, with equality and hash over all
 * three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MonthlyStats {
   public final long uploadBytes;
   public final long downloadBytes;
   public final String month;

   public MonthlyStats(long uploadBytes, long downloadBytes, String month) {
      super();
      this.uploadBytes = uploadBytes;
      this.downloadBytes = downloadBytes;
      this.month = month;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MonthlyStats)) {
         return false;
      } else {
         MonthlyStats stats = (MonthlyStats) other;
         // Byte counts are compared first, then the month text with equals, so two records for the
         // same month with different counts are unequal.
         if (this.uploadBytes != stats.uploadBytes) {
            return false;
         } else if (this.downloadBytes != stats.downloadBytes) {
            return false;
         } else {
            return Intrinsics.areEqual(this.month, stats.month);
         }
      }
   }

   @Override
   public int hashCode() {
      int uploadHash = Long.hashCode(this.uploadBytes);
      int downloadHash = Long.hashCode(this.downloadBytes);
      // The 31-multiplier fold ((upload hash) * 31 + download hash) * 31 + month hash uses the
      // same fields as equals.
      return (uploadHash * 31 + downloadHash) * 31 + this.month.hashCode();
   }

   @Override
   public String toString() {
      return "MonthlyStats(uploadBytes=" + this.uploadBytes + ", downloadBytes=" + this.downloadBytes + ", month=" + this.month + ")";
   }
}
