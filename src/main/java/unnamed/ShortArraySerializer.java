package unnamed;

public final class ShortArraySerializer extends ArraySerializerBase {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortArrayDefaults.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        short[] sArr = (short[]) obj;
        Checks.checkNotNullParameter(sArr, "<this>");
        return sArr.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj) {
        ShortArrayBuilder shortArrayBuilder = (ShortArrayBuilder) obj;
        Checks.checkNotNullParameter(shortArrayBuilder, "builder");
        short value = decoder.decodeShortElement(this.descriptor, i);
        Counter.increment(shortArrayBuilder);
        short[] sArr = shortArrayBuilder.buffer;
        int i2 = shortArrayBuilder.position;
        shortArrayBuilder.position = i2 + 1;
        sArr[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        Checks.checkNotNullParameter(sArr, "<this>");
        ShortArrayBuilder shortArrayBuilder = new ShortArrayBuilder();
        shortArrayBuilder.buffer = sArr;
        shortArrayBuilder.position = sArr.length;
        shortArrayBuilder.ensureCapacity(10);
        return shortArrayBuilder;
    }

    public ShortArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        short[] sArr = (short[]) obj;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(sArr, "content");
        for (int i2 = 0; i2 < i; i2++) {
            short s = sArr[i2];
            PrimitiveArrayType primitiveArrayType = this.descriptor;
            Checks.checkNotNullParameter(primitiveArrayType, "descriptor");
            encoder.beginElement(primitiveArrayType, i2);
            encoder.encodeShort(s);
        }
    }
}
