/*
 * Carries the message of a VerifyEmailResult for an invalid code. Equality and hashing depend only
 * on that message.
 */
package unnamed;

public final class InvalidCode extends VerifyEmailResult {
    public final String message;

    public InvalidCode(String message) {
        this.message = message;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InvalidCode)) return false;
        String str = this.message;
        String str2 = ((InvalidCode) other).message;
        return str.equals(str2);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // remainingAttempts is always printed as null, because the class stores no such field.
        return ComposeStateHelper.concat("InvalidCode(remainingAttempts=null, message=", this.message, ")");
    }
}
