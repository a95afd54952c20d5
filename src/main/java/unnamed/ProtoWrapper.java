/*
 * Builder over a Tink shaded protobuf message: it is created from a prototype, returns the default
 * instance held by its MessageBuilder base, and clones by copying the builder.
 */
package unnamed;

public final class ProtoWrapper extends MessageBuilder implements ByteStringSource {

    @Override
    public final com.google.crypto.tink.shaded.protobuf.e getDefaultMessage() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ProtoWrapper(com.google.crypto.tink.shaded.protobuf.e prototype) {
        super(prototype);
    }
}
