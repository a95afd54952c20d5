/*
 * Immutable error result that carries a message and an error type, with value-based equality,
 * hashing and string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AuthErrorResult extends AuthResult {
     public final String message;
     public final AuthErrorType errorType;

     public AuthErrorResult(String message, AuthErrorType errorType) {
          super();
          this.message = message;
          this.errorType = errorType;
     }

     @Override
     public final String toString() {
          return "Error(message=" + this.message + ", errorType=" + this.errorType + ")";
     }

     @Override
     public final int hashCode() {
          // Assumes neither field is null, since both are dereferenced here.
          return this.message.hashCode() * 31 + this.errorType.hashCode();
     }

     @Override
     public final boolean equals(Object other) {
          // Identical references are equal at once. Otherwise the messages must match by null-safe
          // comparison and the error types must be the same reference.
          if (this != other) {
               if (!(other instanceof AuthErrorResult)) {
                    return false;
               }

               AuthErrorResult result = (AuthErrorResult)other;
               if (!Intrinsics.areEqual(this.message, result.message)) {
                    return false;
               }

               if (this.errorType != result.errorType) {
                    return false;
               }
          }

          return true;
     }
}
