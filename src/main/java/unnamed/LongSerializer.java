package unnamed;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    /**
     * The descriptor is named "kotlin.Long". Values are encoded as long primitives.
     */
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", DataKind.typeBytes);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted. longValue drops a fractional part, and a non-Number throws
        // ClassCastException.
        encoder.encodeLong(((Number) obj).longValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Long.valueOf(decoder.decodeLong());
    }
}
