package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

/**
 * Stands for kotlinx.serialization.internal.PrimitiveArraySerializer (the base of the primitive
 * array serializers), with the member names the compiled copies write: readElement without the
 * unused checkIndex flag, serialize = writeContent, and the descriptor as a field.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ArrayCodecBase extends PrimitiveArraySerializer {
    public final SerialDescriptor descriptor;

    public ArrayCodecBase(KSerializer elementSerializer) {
        super(elementSerializer);
        this.descriptor = getDescriptor();
    }

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract void serialize(CompositeEncoder encoder, Object content, int size);

    @Override
    protected final void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
        readElement(decoder, index, (Object) builder);
    }

    // Written out: javac's own bridge for this raw form would call the abstract library member.
    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        readElement(decoder, index, builder);
    }

    @Override
    protected void writeContent(CompositeEncoder encoder, Object content, int size) {
        serialize(encoder, content, size);
    }
}
