package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** Another name of MessageBase (protobuf-lite's GeneratedMessageLite.Builder). */
public class MessageBuilder extends MessageBase {
    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
