/*
 * Serializer for RateLimitResponse with three optional elements, error, message and
 * retry_after_seconds, at indices 0, 1 and 2. serialize, deserialize and getDescriptor all share
 * the descriptor built once in the static block. The order of its elements fixes the indices used
 * when writing, when reading and in childSerializers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class RateLimitResponseSerializer implements ChildSerializerProvider {
    public static final RateLimitResponseSerializer INSTANCE;
    private static final e72 descriptor;

    static {
        RateLimitResponseSerializer rateLimitResponseSerializer = new RateLimitResponseSerializer();
        INSTANCE = rateLimitResponseSerializer;
        // 3 is the element count and must match the three addElement calls that follow.
        GeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new GeneratedSerialDescriptor("com.tordalix.app.data.RateLimitResponse", rateLimitResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("error", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        pluginGeneratedSerialDescriptor.addElement("retry_after_seconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(le2 encoder, Object obj) {
        RateLimitResponse rateLimitResponse = (RateLimitResponse) obj;
        Intrinsics.checkNotNullParameter(rateLimitResponse, "value");
        e72 serialDesc = descriptor;
        le2 compositeEncoderA = encoder.a(serialDesc);
        // A field is written when the encoder's x check on the descriptor passes or the value is
        // non-null; otherwise a null field is left out of the output.
        if (compositeEncoderA.x(serialDesc) || rateLimitResponse.error != null) {
            compositeEncoderA.q(serialDesc, 0, pe2.a, rateLimitResponse.error);
        }
        if (compositeEncoderA.x(serialDesc) || rateLimitResponse.message != null) {
            compositeEncoderA.q(serialDesc, 1, pe2.a, rateLimitResponse.message);
        }
        if (compositeEncoderA.x(serialDesc) || rateLimitResponse.retryAfterSeconds != null) {
            // retryAfterSeconds goes through vy0.a, while both strings use pe2.a.
            compositeEncoderA.q(serialDesc, 2, vy0.a, rateLimitResponse.retryAfterSeconds);
        }
        compositeEncoderA.w(serialDesc);
    }

    @Override
    public final h21[] childSerializers() {
        pe2 stringSerializer = pe2.a;
        // Entries must follow the element indices: two pe2.a entries, then vy0.a, each wrapped by
        // InternalUtils.asNullableDescriptor.
        return new h21[]{InternalUtils.asNullableDescriptor(stringSerializer), InternalUtils.asNullableDescriptor(stringSerializer), InternalUtils.asNullableDescriptor(vy0.a)};
    }

    @Override
    public final Object deserialize(b50 decoder) {
        e72 serialDesc = descriptor;
        bw compositeDecoderQ = decoder.q(serialDesc);
        String error = null;
        int reading = 1;
        int seenMask = 0;
        String message = null;
        Integer retryAfterSeconds = null;
        // Reads element indices until -1 and records each field seen as a bit in seenMask: error
        // 1, message 2, retry_after_seconds 4. Input with only message and retry_after_seconds
        // gives 2 | 4 = 6 and leaves error null.
        while (reading != 0) {
            int index = compositeDecoderQ.e(serialDesc);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                error = (String) compositeDecoderQ.u(serialDesc, 0, pe2.a, error);
                seenMask |= 1;
            } else if (index == 1) {
                message = (String) compositeDecoderQ.u(serialDesc, 1, pe2.a, message);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                retryAfterSeconds = (Integer) compositeDecoderQ.u(serialDesc, 2, vy0.a, retryAfterSeconds);
                seenMask |= 4;
            }
        }
        compositeDecoderQ.l(serialDesc);
        // seenMask goes to the constructor alongside the values, which stay null for elements that
        // never appeared.
        return new RateLimitResponse(seenMask, error, message, retryAfterSeconds);
    }

    @Override
    public final e72 getDescriptor() {
        return descriptor;
    }
}
