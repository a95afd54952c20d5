/*
 * Wraps a Tink shaded protobuf message; toByteString returns the inherited data field and clone
 * delegates to copyMessage.
 */
package unnamed;

public final class ProtobufMessageHolder extends LiteMessage implements ByteStringSource {
    public ProtobufMessageHolder(com.google.crypto.tink.shaded.protobuf.e message) {
        super(message);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.e toByteString() {
        return data;
    }

    @Override
    public final Object clone() {
        return copyMessage();
    }
}
