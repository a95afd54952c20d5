package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ValidationErrorResponse: its serializer. */
public final class ValidationErrorResponseCompanion {
    public final KSerializer serializer() {
        return ValidationErrorResponseSerializer.INSTANCE;
    }
}
