/*
 * Encodes and decodes the validation error body through a descriptor with two optional elements,
 * message at index 0 and errors at index 1. serialize writes an element only when it is non-null
 * or the format asks for defaults. deserialize reads element indices until DECODE_DONE, records in
 * a bit mask which keys arrived, and passes the mask with both values to the constructor that
 * takes it. The errors map's serializer is read lazily from slot 1 of
 * FeedbackValidationErrorResponse.$childSerializers in all three methods.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for FeedbackValidationErrorResponse, the body of a 422 answer to POST /api/feedback:
 * {"message": ..., "errors": {"field": ["...", ...]}}. Both keys are optional and stay null when
 * missing.
 */
public final class FeedbackValidationErrorResponseSerializer implements GeneratedSerializer<FeedbackValidationErrorResponse> {
    /**
     * Static fields and blocks initialise in textual order, so INSTANCE already exists when the
     * block below passes it to the descriptor.
     */
    public static final FeedbackValidationErrorResponseSerializer INSTANCE = new FeedbackValidationErrorResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("FeedbackValidationErrorResponse", INSTANCE, 2);
        // The true flag marks the element optional, so a body without this key decodes and the
        // value stays null.
        builder.addElement("message", true);
        builder.addElement("errors", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, FeedbackValidationErrorResponse value) {
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = FeedbackValidationErrorResponse.$childSerializers;
        // Unless the format encodes defaults, a null message is left out of the output rather than
        // written as an explicit null.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.message != null) {
            structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.message);
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.errors != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), value.errors);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = FeedbackValidationErrorResponse.$childSerializers;
        // Both element serializers are wrapped as nullable, matching the nullable encode and
        // decode calls that use them.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[1].getValue())};
    }

    @Override
    public final FeedbackValidationErrorResponse deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = FeedbackValidationErrorResponse.$childSerializers;
        String message = null;
        Map errors = null;
        // One bit per key read: 1 message, 2 errors.
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                // The current value is passed as the previous one, so a repeated key reaches the
                // decoder with the earlier value; for a plain string the later one wins.
                message = (String) structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, message);
                seen |= 1;
            } else if (index == 1) {
                errors = (Map) structure.decodeNullableSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), errors);
                seen |= 2;
            } else {
                // Any index other than 0 or 1 ends decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor);
        // For example, {"message":"Invalid"} leaves seen at 1 and errors null; an empty object
        // gives seen 0 with both values null.
        return new FeedbackValidationErrorResponse(seen, message, errors);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The response type takes no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
