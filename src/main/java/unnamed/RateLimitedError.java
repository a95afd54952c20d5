/*
 * Represents a rate-limited result carrying a retry delay in seconds, usable both as a
 * ConnectResult and as a ReportResult.
 */
package unnamed;

public final class RateLimitedError extends ConnectResult implements ReportResult {
    public final int retryAfterSeconds;

    public RateLimitedError(int retryAfterSeconds) {
        this.retryAfterSeconds = retryAfterSeconds;
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal exactly when their retryAfterSeconds match. hashCode hashes that
        // same int, which keeps equals and hashCode consistent.
        if (this == other) return true;
        if (!(other instanceof RateLimitedError)) return false;
        RateLimitedError that = (RateLimitedError) other;
        return retryAfterSeconds == that.retryAfterSeconds;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(retryAfterSeconds);
    }

    @Override
    public final String toString() {
        return ComposeStateHelper.surroundInt(retryAfterSeconds, "RateLimited(retryAfterSeconds=", ")");
    }
}
