/*
 * Immutable set of connection settings with value equality. copy rebuilds a config in which only
 * the address can change, and equals, hashCode and toString each cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VlessConfig {
    public final String address;
    public final int port;
    public final String publicKey;
    public final String serverName;
    public final String shortId;
    public final String uuid;

    public VlessConfig(String uuid, String address, int port, String publicKey, String serverName, String shortId) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(serverName, "serverName");
        Intrinsics.checkNotNullParameter(shortId, "shortId");
        this.uuid = uuid;
        this.address = address;
        this.port = port;
        this.publicKey = publicKey;
        this.serverName = serverName;
        this.shortId = shortId;
    }

    /**
     * Only the address can change: when bit 2 of mask is set, the source's address is kept and the
     * address argument is ignored; otherwise the argument is used. For example, mask 0 with "b"
     * gives address "b", while mask 2 gives the source's address. Other mask bits have no effect.
     */
    public static VlessConfig copy(VlessConfig vlessConfig, String address, int mask) {
        String uuid = vlessConfig.uuid;
        String host = (mask & 2) != 0 ? vlessConfig.address : address;
        int port = vlessConfig.port;
        String publicKey = vlessConfig.publicKey;
        String serverName = vlessConfig.serverName;
        String shortId = vlessConfig.shortId;
        vlessConfig.getClass();
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        // A null address with bit 2 clear throws here, before any object is built.
        Intrinsics.checkNotNullParameter(host, "address");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        Intrinsics.checkNotNullParameter(serverName, "serverName");
        Intrinsics.checkNotNullParameter(shortId, "shortId");
        return new VlessConfig(uuid, host, port, publicKey, serverName, shortId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VlessConfig)) {
            return false;
        }
        VlessConfig vlessConfig = (VlessConfig) obj;
        return Intrinsics.areEqual(this.uuid, vlessConfig.uuid) && Intrinsics.areEqual(this.address, vlessConfig.address) && this.port == vlessConfig.port && Intrinsics.areEqual(this.publicKey, vlessConfig.publicKey) && Intrinsics.areEqual(this.serverName, vlessConfig.serverName) && Intrinsics.areEqual(this.shortId, vlessConfig.shortId);
    }

    @Override
    public final int hashCode() {
        // Folds uuid, address, port, publicKey and serverName through the helpers with factor 31
        // and adds shortId's hash last, so the hash depends on the same fields that equals
        // compares.
        return this.shortId.hashCode() + SecurityUtils.hashMix(SecurityUtils.hashMix(ComposeStateHelper.hashMixInt(this.port, SecurityUtils.hashMix(this.uuid.hashCode() * 31, 31, this.address), 31), 31, this.publicKey), 31, this.serverName);
    }

    @Override
    public final String toString() {
        // The text starts with "VLESSConfig(" rather than the class name and lists every field,
        // publicKey included.
        StringBuilder sbConcatStrings = SecurityUtils.concatStrings("VLESSConfig(uuid=", this.uuid, ", address=", this.address, ", port=");
        ComposeHelpers.appendValues(sbConcatStrings, this.port, ", publicKey=", this.publicKey, ", serverName=");
        return sbConcatStrings.append(this.serverName).append(", shortId=").append(this.shortId).append(")").toString();
    }
}
