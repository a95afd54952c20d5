/*
 * Holds a decoded feedback validation error body, made of an optional message and an optional map
 * of errors. The constructor takes a seen bitmask from the decoder: bit 1 is for message and bit 2
 * is for errors. A field whose bit is clear is stored as null, even if a value was passed in.
 * Companion and $childSerializers support the serializer, and equals and hashCode both compare the
 * two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@StabilityInferred(parameters = 0)
public final class FeedbackValidationErrorResponse {
    public static final FeedbackValidationErrorResponseCompanion Companion;
    public static final Lazy[] $childSerializers;
    public final String message;
    public final Map errors;

    static {
        Companion = new FeedbackValidationErrorResponseCompanion();
        // Slot 0 (message) has no lazily built child serializer, so it is null. Slot 1 (the errors
        // map) builds its serializer on first use, and PUBLICATION mode lets concurrent
        // initialisers race while keeping the first result.
        $childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer(3))};
    }

    /**
     * Example: seen = 2 keeps errors and discards the passed message, leaving message null.
     */
    public FeedbackValidationErrorResponse(int seen, String message, Map errors) {
        if ((seen & 1) == 0) {
            message = null;
        }
        this.message = message;
        if ((seen & 2) == 0) {
            errors = null;
        }
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FeedbackValidationErrorResponse)) {
            return false;
        }
        FeedbackValidationErrorResponse that = (FeedbackValidationErrorResponse) o;
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errors, that.errors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, so an instance with both fields null hashes to 0.
        return (this.message == null ? 0 : this.message.hashCode()) * 31
                + (this.errors == null ? 0 : this.errors.hashCode());
    }

    @Override
    public final String toString() {
        return "FeedbackValidationErrorResponse(message=" + this.message + ", errors=" + this.errors + ")";
    }
}
