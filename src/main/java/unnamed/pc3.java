package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** Another name of MessageBase (protobuf-lite's GeneratedMessageLite.Builder). */
public class pc3 extends MessageBase {
    public pc3(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
