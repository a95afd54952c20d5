/*
 * Hands out the shared VerifyCodeRequestSerializer instance; every call returns the same object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerCompanion {
    public final KSerializer serializer() {
        return VerifyCodeRequestSerializer.INSTANCE;
    }
}
