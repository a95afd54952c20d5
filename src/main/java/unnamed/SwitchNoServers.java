package unnamed;

/**
 * No server is free to switch to; the backend says when to ask again.
 */
public final class SwitchNoServers extends ConnectResult {
    public final int retryAfterSeconds;

    public SwitchNoServers(int retryAfterSeconds) {
        this.retryAfterSeconds = retryAfterSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SwitchNoServers && ((SwitchNoServers) other).retryAfterSeconds == retryAfterSeconds);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(retryAfterSeconds);
    }

    @Override
    public final String toString() {
        return "NoServers(retryAfterSeconds=" + retryAfterSeconds + ")";
    }
}
