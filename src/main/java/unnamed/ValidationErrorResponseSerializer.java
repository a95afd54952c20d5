/*
 * Kotlinx serialization serializer for ValidationErrorResponse, which has a nullable message
 * string and a nullable errors map. One descriptor, built in the static block, marks both elements
 * optional and fixes their indices at 0 and 1. Serialize, deserialize and childSerializers all
 * follow those indices. The errors serializer is read lazily from the model's $childSerializers
 * array.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ValidationErrorResponseSerializer implements ChildSerializerProvider<ValidationErrorResponse> {
    public static final ValidationErrorResponseSerializer INSTANCE = new ValidationErrorResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.tordalix.app.data.auth.ValidationErrorResponse", INSTANCE, 2);
        // The true flag marks each element optional, so input may omit either key.
        builder.addElement("message", true);
        builder.addElement("errors", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, ValidationErrorResponse obj) {
        ValidationErrorResponse validationErrorResponse = obj;
        Intrinsics.checkNotNullParameter(validationErrorResponse, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] lazySerializers = ValidationErrorResponse.$childSerializers;
        // A null message is written only when shouldEncodeElementDefault returns true.
        if (composite.shouldEncodeElementDefault(desc, 0) || validationErrorResponse.message != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, validationErrorResponse.message);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || validationErrorResponse.errors != null) {
            // The errors serializer comes from slot 1 of ValidationErrorResponse.$childSerializers. The same slot
            // is used by b() and c().
            composite.encodeNullableSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), validationErrorResponse.errors);
        }
        composite.endStructure(desc);
    }

    /**
     * Both entries wrap their serializer as nullable, listed in descriptor order, matching how
     * serialize writes them.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = ValidationErrorResponse.$childSerializers;
        return (new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[1].getValue())});
    }

    @Override
    public final ValidationErrorResponse deserialize(Decoder decoder) {
        // mask gets bit 1 when message is read and bit 2 when errors is read. For example, input
        // holding only errors produces mask 2, and that mask goes to the ValidationErrorResponse
        // constructor.
        int mask = 0;
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] lazySerializers = ValidationErrorResponse.$childSerializers;
        String message = null;
        Map errors = null;
        int reading = 1;
        while (reading != 0) {
            // The loop runs until decodeElementIndex returns -1, and any index beyond 1 raises
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    // The value decoded so far is passed in as the previous value, so a repeated
                    // key hands its earlier result to the decoder.
                    message = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, message);
                    mask |= 1;
                } else if (index == 1) {
                    errors = (Map) composite.decodeNullableSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), errors);
                    mask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = 0;
            }
        }

        // endStructure must close the structure that beginStructure opened before the object is
        // built.
        composite.endStructure(desc);
        return new ValidationErrorResponse(mask, message, errors);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
