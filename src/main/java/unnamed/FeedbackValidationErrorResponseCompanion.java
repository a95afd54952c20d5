/*
 * Returns the single shared FeedbackValidationErrorResponseSerializer instance, so callers reach
 * the serializer through the companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** FeedbackValidationErrorResponse.Companion: hands out its serializer. */
public final class FeedbackValidationErrorResponseCompanion {
    public final KSerializer serializer() {
        return FeedbackValidationErrorResponseSerializer.INSTANCE;
    }
}
