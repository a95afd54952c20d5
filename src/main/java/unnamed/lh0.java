package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Stands for kotlinx.serialization.internal.EnumSerializer (final, so held, not extended): the
 * serializer of an enum's values under the enum's name; every member hands on to the library's.
 */
public final class lh0 implements KSerializer {
    private final EnumSerializer real;

    public lh0(Enum[] values) {
        this.real = new EnumSerializer(values.getClass().getComponentType().getName(), values);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, (Enum) value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
