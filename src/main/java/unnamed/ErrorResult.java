/*
 * Failure variant of OperationResult, holding a required message and a payment error type, with
 * value equality on both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult extends OperationResult {
   public final String message;
   public final PaymentErrorType errorType;

   public ErrorResult(String message, PaymentErrorType errorType) {
      super();
      Intrinsics.checkNotNullParameter(message, "message");
      this.message = message;
      this.errorType = errorType;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorResult)) {
         return false;
      } else {
         ErrorResult result = (ErrorResult) other;
         // Messages are compared with equals, and error types by reference.
         return !Intrinsics.areEqual(this.message, result.message) ? false : this.errorType == result.errorType;
      }
   }

   @Override
   public int hashCode() {
      // The hash follows equality: the message hash times 31, plus the error type's hash.
      return this.message.hashCode() * 31 + this.errorType.hashCode();
   }

   @Override
   public String toString() {
      return "Error(message=" + this.message + ", errorType=" + this.errorType + ")";
   }
}
