/*
 * Immutable value describing a successful connection: server id, country code and name, the
 * vlessUri string, server type, and whether returning to the primary server is allowed. Equality,
 * hashing and toString all cover the same six fields in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectSuccess extends ConnectResult {
    public final boolean canReturnToPrimary;
    public final int serverId;
    /**
     * serverType is the only string the constructor does not null-check, so it may be null; equals
     * compares it with the null-safe Intrinsics.areEqual.
     */
    public final String countryCode, countryName, vlessUri, serverType;

    public ConnectSuccess(int serverId, String countryCode, String countryName, String vlessUri, String serverType, boolean canReturnToPrimary) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(vlessUri, "vlessUri");
        this.serverId = serverId;
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.vlessUri = vlessUri;
        this.serverType = serverType;
        this.canReturnToPrimary = canReturnToPrimary;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference gives true, and any object that is not a ConnectSuccess, including
        // null, gives false. Otherwise fields are compared from serverId to canReturnToPrimary,
        // and the first one that differs gives false.
        if (this != obj) {
            if (obj instanceof ConnectSuccess) {
                ConnectSuccess other = (ConnectSuccess) obj;
                return this.serverId != other.serverId
                        ? false
                        : !Intrinsics.areEqual(this.countryCode, other.countryCode)
                        ? false
                        : !Intrinsics.areEqual(this.countryName, other.countryName)
                        ? false
                        : !Intrinsics.areEqual(this.vlessUri, other.vlessUri)
                        ? false
                        : !Intrinsics.areEqual(this.serverType, other.serverType)
                        ? false
                        : this.canReturnToPrimary == other.canReturnToPrimary;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from serverId's hash times 31 and folds in countryCode, countryName, vlessUri and
        // serverType one at a time through SecurityUtils.hashMix with factor 31. It then adds the
        // Boolean hash of canReturnToPrimary.
        return Boolean.hashCode(this.canReturnToPrimary)
                + SecurityUtils.hashMix(
                        SecurityUtils.hashMix(
                                SecurityUtils.hashMix(
                                        SecurityUtils.hashMix(Integer.hashCode(this.serverId) * 31, 31, this
                                                .countryCode),
                                        31,
                                        this.countryName),
                                31,
                                this.vlessUri),
                        31,
                        this.serverType);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(serverId=");
        sb.append(this.serverId);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", countryName=");
        // The countryName value, the vlessUri label and value, and the serverType label go through
        // ComposableLayoutHelper.appendParts, between the direct appends around them.
        ComposableLayoutHelper.appendParts(sb, this.countryName, ", vlessUri=", this.vlessUri, ", serverType=");
        sb.append(this.serverType);
        sb.append(", canReturnToPrimary=");
        sb.append(this.canReturnToPrimary);
        sb.append(")");
        return sb.toString();
    }
}
