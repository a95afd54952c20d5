package unnamed;

import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

/**
 * Both fields are optional, so an empty object decodes with both left null.
 */
public final class ValidationErrorResponseSerializer implements ChildSerializerProvider {
    public static final ValidationErrorResponseSerializer INSTANCE = new ValidationErrorResponseSerializer();
    private static final e72 descriptor;

    static {
        GeneratedSerialDescriptor builder = new GeneratedSerialDescriptor("com.tordalix.app.data.auth.ValidationErrorResponse", INSTANCE, 2);
        builder.k("message", true);
        builder.k("errors", true);
        descriptor = builder;
    }

    @Override
    public final void a(le2 encoder, Object obj) {
        ValidationErrorResponse validationErrorResponse = (ValidationErrorResponse) obj;
        sz0.h(validationErrorResponse, "value");
        e72 desc = descriptor;
        le2 composite = encoder.a(desc);
        m41[] lazySerializers = ValidationErrorResponse.c;
        // A null message is written only when composite.x(desc) returns true.
        if (composite.x(desc) || validationErrorResponse.a != null) {
            composite.q(desc, 0, pe2.a, validationErrorResponse.a);
        }
        if (composite.x(desc) || validationErrorResponse.b != null) {
            // The errors serializer comes from slot 1 of ValidationErrorResponse.c. The same slot
            // is used by b() and c().
            composite.q(desc, 1, (h21) lazySerializers[1].getValue(), validationErrorResponse.b);
        }
        composite.w(desc);
    }

    @Override
    public final h21[] b() {
        m41[] lazySerializers = ValidationErrorResponse.c;
        return (new h21[]{CoroutineHelper.l(pe2.a), CoroutineHelper.l((h21) lazySerializers[1].getValue())});
    }

    @Override
    public final Object c(b50 decoder) {
        // Bit 1 means message was read and bit 2 means errors was read. Reading both gives 3.
        int mask = 0;
        e72 desc = descriptor;
        bw composite = decoder.q(desc);
        m41[] lazySerializers = ValidationErrorResponse.c;
        String message = null;
        Map errors = null;
        int reading = 1;
        while (reading != 0) {
            int index = composite.e(desc);
            if (index != -1) {
                if (index == 0) {
                    message = (String) composite.u(desc, 0, pe2.a, message);
                    mask |= 1;
                } else if (index == 1) {
                    errors = (Map) composite.u(desc, 1, (h21) lazySerializers[1].getValue(), errors);
                    mask |= 2;
                } else {
                    // An index outside 0..1 makes decoding fail instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            } else {
                // Index -1 marks the end of the object.
                reading = 0;
            }
        }

        composite.l(desc);
        return new ValidationErrorResponse(mask, message, errors);
    }

    @Override
    public final e72 d() {
        return descriptor;
    }
}
