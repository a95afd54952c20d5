/*
 * Failure outcome carrying a message. Two instances are equal when their messages are equal, nulls
 * included, and toString gives, for example, Error(message=timeout).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage extends AuthOutcome {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ErrorMessage) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences message directly, so a null message throws
        // NullPointerException.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeStateHelper.concat("Error(message=", this.message, ")");
    }
}
