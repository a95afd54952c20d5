package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * The builder of VpnStatusMessage (a protobuf-lite generated Builder, pc3): the first commit names
 * it (newBuilder, NEW_BUILDER) but holds no copy of it; nothing calls a setter of it.
 */
public final class VpnStatusBuilder extends pc3 {
    public VpnStatusBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
