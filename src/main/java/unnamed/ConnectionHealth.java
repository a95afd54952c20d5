/*
 * Immutable value record for one connection-health sample: connected flag, latency, download and
 * upload speed, packet loss, and timestamp. equals, hashCode and toString are all value-based over
 * the six fields in declaration order.
 */
package unnamed;

public final class ConnectionHealth {

    public final boolean isConnected;

    public final long latency;

    public final double downloadSpeed;

    public final double uploadSpeed;

    public final double packetLoss;

    public final long timestamp;

    public ConnectionHealth(boolean isConnected, long latency, double downloadSpeed, double uploadSpeed, double packetLoss, long timestamp) {
        this.isConnected = isConnected;
        this.latency = latency;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
        this.packetLoss = packetLoss;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionHealth)) {
            return false;
        }
        ConnectionHealth connectionHealth = (ConnectionHealth) other;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This keeps equals consistent with Double.hashCode.
        return this.isConnected == connectionHealth.isConnected && this.latency == connectionHealth.latency && Double.compare(this.downloadSpeed, connectionHealth.downloadSpeed) == 0 && Double.compare(this.uploadSpeed, connectionHealth.uploadSpeed) == 0 && Double.compare(this.packetLoss, connectionHealth.packetLoss) == 0 && this.timestamp == connectionHealth.timestamp;
    }

    @Override
    public final int hashCode() {
        // Equivalent to starting with h as the boolean hash and then, for each later field in
        // order, setting h to h*31 plus that field's hash. For example, true with every other
        // field hashing to zero gives 1231*31^5.
        return Long.hashCode(this.timestamp) + ((Double.hashCode(this.packetLoss) + ((Double.hashCode(this.uploadSpeed) + ((Double.hashCode(this.downloadSpeed) + ((Long.hashCode(this.latency) + (Boolean.hashCode(this.isConnected) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ConnectionHealth(isConnected=" + this.isConnected + ", latency=" + this.latency + ", downloadSpeed=" + this.downloadSpeed + ", uploadSpeed=" + this.uploadSpeed + ", packetLoss=" + this.packetLoss + ", timestamp=" + this.timestamp + ")";
    }
}
