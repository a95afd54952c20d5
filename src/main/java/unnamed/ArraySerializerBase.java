package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Stands for kotlinx.serialization.internal.PrimitiveArraySerializer, as ArrayCodecBase does,
 * under the member names another compiled copy writes: getSize = collectionSize (writeContent is
 * the library's, which the copy overrides itself).
 */
public abstract class ArraySerializerBase extends ArrayCodecBase {
    public ArraySerializerBase(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    public abstract int getSize(Object array);

    @Override
    protected final int collectionSize(Object array) {
        return getSize(array);
    }

    @Override
    public final void serialize(CompositeEncoder encoder, Object content, int size) {
        writeContent(encoder, content, size);
    }
}
