/*
 * Returns TrialStatusResponseSerializer.INSTANCE, typed as a KSerializer of TrialStatusResponse,
 * for decoding the trial status body.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** TrialStatusResponse.Companion: hands out its serializer. */
public final class TrialStatusResponseCompanion {
    public final KSerializer<TrialStatusResponse> serializer() {
        return TrialStatusResponseSerializer.INSTANCE;
    }
}
