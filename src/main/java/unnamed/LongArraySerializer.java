package unnamed;

public final class LongArraySerializer extends PrimitiveArrayCodec {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongCodec.INSTANCE);

    @Override
    public final int sizeOf(Object collection) {
        long[] longs = (long[]) collection;
        RuntimeChecks.checkParameterNotNull(longs, "<this>");
        return longs.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        LongArrayBuilder arrayBuilder = (LongArrayBuilder) builder;
        RuntimeChecks.checkParameterNotNull(arrayBuilder, "builder");
        long value = decoder.decodeLong(descriptor, index);
        ArrayBuilderBase.ensureCapacityDefault(arrayBuilder);
        arrayBuilder.buffer[arrayBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] longs = (long[]) obj;
        RuntimeChecks.checkParameterNotNull(longs, "<this>");
        LongArrayBuilder arrayBuilder = new LongArrayBuilder();
        arrayBuilder.buffer = longs;
        arrayBuilder.position = longs.length;
        arrayBuilder.ensureCapacity(10);
        return arrayBuilder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeElements(ElementEncoder encoder, Object content, int size) {
        long[] longs = (long[]) content;
        RuntimeChecks.checkParameterNotNull(encoder, "encoder");
        RuntimeChecks.checkParameterNotNull(longs, "content");
        for (int index = 0; index < size; index++) {
            encoder.encodeLong(descriptor, index, longs[index]);
        }
    }

    public LongArraySerializer(DataSerializer elementSerializer) {
        super(elementSerializer);
    }
}
