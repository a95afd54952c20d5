/*
 * Serializer stub that only describes its structure. childSerializers returns the wrapped
 * serializer as the sole child and typeParametersSerializers returns an empty array. serialize,
 * deserialize and getDescriptor each throw IllegalStateException("unsupported").
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class UnsupportedFieldWrapper implements GeneratedSerializer {
    /**
     * Read only by childSerializers.
     */
    public final KSerializer wrapped;

    public UnsupportedFieldWrapper(KSerializer serializer) {
        this.wrapped = serializer;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{this.wrapped};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
