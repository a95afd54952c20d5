package unnamed;

import java.util.Objects;

/**
 * A connection is being made (or remade); message is the service's status line, or null.
 */
public final class ConnectingEvent extends VpnEvent {
    public final String message;

    public ConnectingEvent(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ConnectingEvent && Objects.equals(message, ((ConnectingEvent) obj).message));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "Connecting(message=" + message + ")";
    }
}
