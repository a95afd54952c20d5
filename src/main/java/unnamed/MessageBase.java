package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Stands for protobuf-lite's GeneratedMessageLite.Builder (the served runtime: Tink's shaded copy)
 * with the constructor the shrunk builders of the first commit call. pc3, MessageBuilder,
 * ConfigMessageBuilder and GenericProtoParser are other names of it.
 */
public class MessageBase extends GeneratedMessageLite.Builder {
    public MessageBase(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
