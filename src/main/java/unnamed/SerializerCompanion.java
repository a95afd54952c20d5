/*
 * Returns the shared GoogleAuthRequestSerializer instance, the same object on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return GoogleAuthRequestSerializer.INSTANCE;
    }
}
