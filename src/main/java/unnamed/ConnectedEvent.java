package unnamed;

/**
 * The VPN is up; startedAt is the session start (epoch ms) the service reported, 0 if none.
 */
public final class ConnectedEvent extends VpnEvent {
    public final long startedAt;

    public ConnectedEvent(long startedAt) {
        this.startedAt = startedAt;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ConnectedEvent && startedAt == ((ConnectedEvent) obj).startedAt);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(startedAt);
    }

    @Override
    public String toString() {
        return "Connected(startedAt=" + startedAt + ")";
    }
}
