/*
 * Converts a status reply for one payment to and from its serial form for kotlinx.serialization.
 * The static block builds the two-element descriptor once. serialize, deserialize and
 * childSerializers all use its indexes: 0 for success and 1 for payment. INSTANCE is the one
 * object that PaymentStatusResponseCompanion hands out.
 */
package unnamed;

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
 * Writes and reads PaymentStatusResponse (GET /api/payments/{id}/status): "success" at index 0 and
 * "payment" at index 1, both required.
 */
public final class PaymentStatusResponseSerializer implements ChildSerializerProvider<PaymentStatusResponse> {
    public static final PaymentStatusResponseSerializer INSTANCE = new PaymentStatusResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.tordalix.app.data.payment.PaymentStatusResponse", INSTANCE, 2);
        builder.addElement("success", false);
        builder.addElement("payment", false);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, PaymentStatusResponse value) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements are written in index order: the flag first, then the record through
        // PaymentRecord's serializer.
        composite.encodeBooleanElement(descriptor, 0, value.success);
        composite.encodeSerializableElement(descriptor, 1, PaymentRecord.Companion.serializer(), value.payment);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE, PaymentRecord.Companion.serializer()};
    }

    @Override
    public final PaymentStatusResponse deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit 1 marks success as read and bit 2 marks payment. A body with only success ends with
        // seen 1 and payment still null, and both values reach the constructor as they are.
        int seen = 0;
        boolean success = false;
        PaymentRecord payment = null;
        while (true) {
            // The decoder names the next element by its index, and -1 means the object is done.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                success = composite.decodeBooleanElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The value read so far is passed back in, so a repeated key is decoded against
                // it.
                payment = (PaymentRecord) composite.decodeSerializableElement(descriptor, 1, PaymentRecord.Companion.serializer(), payment);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new PaymentStatusResponse(seen, success, payment);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
