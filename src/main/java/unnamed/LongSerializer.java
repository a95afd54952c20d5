/*
 * Serializes Long values as a primitive LONG element under the serial name kotlin.Long. It writes
 * and reads them through the encoder's and decoder's long methods, and hands back one shared
 * descriptor.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG.INSTANCE);

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Casting to Number lets any boxed number through, narrowed by longValue, so an Integer 5
        // encodes as 5L and a Double 2.7 as 2L.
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
