package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Stands for kotlinx.serialization.internal.PrimitiveArraySerializer, as ArrayCodecBase does,
 * under the other member names a compiled copy writes: sizeOf = collectionSize, writeElements =
 * writeContent.
 */
public abstract class PrimitiveArrayCodec extends ArrayCodecBase {
    public PrimitiveArrayCodec(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    public abstract int sizeOf(Object array);

    public abstract void writeElements(CompositeEncoder encoder, Object content, int size);

    @Override
    protected final int collectionSize(Object array) {
        return sizeOf(array);
    }

    @Override
    public final void serialize(CompositeEncoder encoder, Object content, int size) {
        writeElements(encoder, content, size);
    }
}
