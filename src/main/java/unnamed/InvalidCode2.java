/*
 * An immutable authentication result holding a message and an optional count of remaining
 * attempts. Equality covers both fields, the hash combines them, and toString prints both under
 * the name InvalidCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidCode2 extends AuthResult {
    public final Integer attemptsRemaining;
    public final String message;

    public InvalidCode2(String message, Integer attemptsRemaining) {
        this.attemptsRemaining = attemptsRemaining;
        this.message = message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvalidCode2)) {
            return false;
        }
        InvalidCode2 invalidCode2 = (InvalidCode2) obj;
        // Intrinsics.areEqual is null-aware, so two instances whose attemptsRemaining are both
        // null are equal when their messages match.
        return Intrinsics.areEqual(this.attemptsRemaining, invalidCode2.attemptsRemaining) && Intrinsics.areEqual(this.message, invalidCode2.message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Integer num = this.attemptsRemaining;
        // A null count adds 0 to the hash; for example, a count of 3 gives the message hash plus
        // 93. The message is dereferenced directly, so a null message throws NullPointerException
        // here.
        return this.message.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "InvalidCode(attemptsRemaining=" + this.attemptsRemaining + ", message=" + this.message + ")";
    }
}
