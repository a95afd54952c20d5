/*
 * Five payment states in declaration order, plus a shared companion object.
 */
package unnamed;

public enum PaymentStatus {
   PENDING,
   CONFIRMING,
   COMPLETED,
   FAILED,
   EXPIRED;

   public static final PaymentStatusCompanion Companion = new PaymentStatusCompanion();
}
