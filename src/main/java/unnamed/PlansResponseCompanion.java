package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of PlansResponse: its serializer. */
public final class PlansResponseCompanion {
    public final KSerializer serializer() {
        return PlansResponseSerializer.INSTANCE;
    }
}
