/*
 * Error event that carries a required message; two instances are equal exactly when their messages
 * are equal, and the hash comes from the message alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult3 extends VpnEvent {
    public final String message;

    public ErrorResult3(String message) {
        super();
        // A null message throws here, so message is never null afterwards.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult3)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorResult3) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text of the form Error(message=...).
        return ComposeStateHelper.concat("Error(message=", this.message, ")");
    }
}
