package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

/**
 * Stands for kotlinx.serialization.internal.PrimitiveArraySerializer, as ArrayCodecBase does,
 * under the member names another compiled copy writes: getSize = collectionSize, readElement
 * without the unused checkIndex flag, the descriptor as a field (writeContent is the library's).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ArraySerializerBase extends PrimitiveArraySerializer {
    public final SerialDescriptor descriptor;

    public ArraySerializerBase(KSerializer elementSerializer) {
        super(elementSerializer);
        this.descriptor = getDescriptor();
    }

    public abstract int getSize(Object array);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    @Override
    protected final int collectionSize(Object array) {
        return getSize(array);
    }

    @Override
    protected final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        readElement(decoder, index, (Object) builder);
    }

    // Written out: javac's own bridge for this raw form would call the abstract library member.
    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        readElement(decoder, index, builder);
    }
}
