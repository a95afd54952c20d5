/*
 * Serializes long[] values element by element through kotlinx.serialization composite encoders and
 * decoders, filling a LongArrayBuilder while decoding. The methods override PrimitiveArrayCodec
 * hooks: sizeOf reports length, writeElements encodes, and empty or toBuilder supply the start
 * point that readElement appends to.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongArrayBuilder;

public final class LongArraySerializer extends PrimitiveArrayCodec {
    /**
     * Single shared instance, with LongCodec.INSTANCE as its element serializer.
     */
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongCodec.INSTANCE);

    @Override
    public final int sizeOf(Object collection) {
        long[] longs = (long[]) collection;
        Intrinsics.checkNotNullParameter(longs, "<this>");
        return longs.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        LongArrayBuilder arrayBuilder = (LongArrayBuilder) builder;
        Intrinsics.checkNotNullParameter(arrayBuilder, "builder");
        // Decodes the value at this index against the inherited descriptor; ensureCapacityDefault
        // runs before each append.
        long value = decoder.decodeLongElement(descriptor, index);
        ArrayBuilderBase.ensureCapacityDefault(arrayBuilder);
        arrayBuilder.append$kotlinx_serialization_core(value);
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] longs = (long[]) obj;
        Intrinsics.checkNotNullParameter(longs, "<this>");
        LongArrayBuilder arrayBuilder = new LongArrayBuilder(longs);
        return arrayBuilder;
    }

    @Override
    public final Object empty() {
        // A fresh zero-length array, used as the starting value when decoding.
        return new long[0];
    }

    @Override
    public final void writeElements(CompositeEncoder encoder, Object content, int size) {
        long[] longs = (long[]) content;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(longs, "content");
        // Only the first size elements are written, each tagged with its position; for example,
        // size 2 over {5, 6, 7} writes 5 at 0 and 6 at 1.
        for (int index = 0; index < size; index++) {
            encoder.encodeLongElement(descriptor, index, longs[index]);
        }
    }

    public LongArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }
}
