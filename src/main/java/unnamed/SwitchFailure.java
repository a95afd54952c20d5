/*
 * Holds one failure message as both a ConnectResult and a ReportResult; equality and hash go by
 * that message alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any other failure, with a message for the user or the debug log.
 */
public final class SwitchFailure extends ConnectResult implements ReportResult {
    public final String message;

    public SwitchFailure(String message) {
        // Rejects null up front, so equals and hashCode can read message without checks.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SwitchFailure && ((SwitchFailure) other).message.equals(message));
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + message + ")";
    }
}
