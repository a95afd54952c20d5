/*
 * Converts the plans reply to and from its serial form for kotlinx.serialization. The descriptor
 * holds three elements: success at 0, plans at 1 and supported_crypto at 2. The two list elements
 * take their serializers from entries 1 and 2 of the Lazy array PlansResponse.childSerializers.
 * The flag at 0 uses BooleanSerializer directly, so entry 0 is never read here.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Writes and reads PlansResponse (GET /api/plans): "success", "plans" and "supported_crypto", all
 * required; the two lists use PlansResponse.childSerializers.
 */
public final class PlansResponseSerializer implements ChildSerializerProvider<PlansResponse> {
    public static final PlansResponseSerializer INSTANCE = new PlansResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.tordalix.app.data.payment.PlansResponse", INSTANCE, 3);
        builder.addElement("success", false);
        builder.addElement("plans", false);
        builder.addElement("supported_crypto", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, PlansResponse value) {
        // Each Lazy entry builds its serializer on the first getValue and returns the same one
        // afterwards, so every call here and below shares them.
        Lazy[] children = PlansResponse.childSerializers;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeBooleanElement(descriptor, 0, value.success);
        // Plans come first, then supported_crypto, each with the serializer for its own index.
        composite.encodeSerializableElement(descriptor, 1, (KSerializer) children[1].getValue(), value.plans);
        composite.encodeSerializableElement(descriptor, 2, (KSerializer) children[2].getValue(), value.supportedCrypto);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] children = PlansResponse.childSerializers;
        // The array order follows the descriptor indexes 0, 1 and 2.
        return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) children[1].getValue(), (KSerializer) children[2].getValue()};
    }

    @Override
    public final PlansResponse deserialize(Decoder decoder) {
        Lazy[] children = PlansResponse.childSerializers;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bits 1, 2 and 4 mark success, plans and supported_crypto as read. A body with only
        // success and plans ends with seen 3 and supportedCrypto null, and both are passed to the
        // constructor as they are.
        int seen = 0;
        boolean success = false;
        List plans = null;
        List supportedCrypto = null;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            // A -1 from decodeElementIndex ends the object.
            if (index == -1) {
                break;
            } else if (index == 0) {
                success = composite.decodeBooleanElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The list read so far goes back in as the previous value.
                plans = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) children[1].getValue(), plans);
                seen |= 2;
            } else if (index == 2) {
                supportedCrypto = (List) composite.decodeSerializableElement(descriptor, 2, (KSerializer) children[2].getValue(), supportedCrypto);
                seen |= 4;
            } else {
                // Any index above 2 fails with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new PlansResponse(seen, success, plans, supportedCrypto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
