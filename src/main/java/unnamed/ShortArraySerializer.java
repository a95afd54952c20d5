/*
 * kotlinx.serialization serializer for short arrays, built on ArraySerializerBase. Its overrides
 * report the length, give an empty array, wrap an array in a ShortArrayBuilder for decoding,
 * append each decoded element, and write elements one by one with their indices. The shared
 * INSTANCE uses ShortArrayDefaults.INSTANCE as its element serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ShortArrayBuilder;

public final class ShortArraySerializer extends ArraySerializerBase {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortArrayDefaults.INSTANCE);

    @Override
    public final int getSize(Object obj) {
        short[] sArr = (short[]) obj;
        Intrinsics.checkNotNullParameter(sArr, "<this>");
        return sArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        ShortArrayBuilder shortArrayBuilder = (ShortArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(shortArrayBuilder, "builder");
        // Decodes the short at index i against this serializer's descriptor, then calls
        // ArrayBuilders.ensureCapacityDefault on the builder before appending the value.
        short value = decoder.decodeShortElement(this.descriptor, i);
        ArrayBuilders.ensureCapacityDefault(shortArrayBuilder);
        shortArrayBuilder.append$kotlinx_serialization_core(value);
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        Intrinsics.checkNotNullParameter(sArr, "<this>");
        ShortArrayBuilder shortArrayBuilder = new ShortArrayBuilder(sArr);
        return shortArrayBuilder;
    }

    public ShortArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        short[] sArr = (short[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(sArr, "content");
        // Writes only the first i elements: for {7, -2} with i = 2 it encodes 7 at index 0 and -2
        // at index 1. An i above the array length throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            short s = sArr[i2];
            SerialDescriptor primitiveArrayType = this.descriptor;
            Intrinsics.checkNotNullParameter(primitiveArrayType, "descriptor");
            encoder.encodeShortElement(primitiveArrayType, i2, s);
        }
    }
}
