package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A 422 body of the backend: a message and the messages per field. Both are optional and stay
 * null when absent (read by ValidationErrorResponseSerializer).
 */
public final class ValidationErrorResponse {
    public static final ValidationErrorResponseCompanion Companion = new ValidationErrorResponseCompanion();

    // Slot 1: the Map<String, List<String>> serializer of errors, built lazily.
    public static final Lazy[] $childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer(3))};

    public final String message;
    public final Map<String, List<String>> errors;

    // Deserialization constructor: seen0 has one bit per field that was present.
    public ValidationErrorResponse(int seen0, String message, Map<String, List<String>> errors) {
        this.message = (seen0 & 1) == 0 ? null : message;
        this.errors = (seen0 & 2) == 0 ? null : errors;
    }
}
