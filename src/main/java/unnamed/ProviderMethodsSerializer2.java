/*
 * Accessor that returns the shared ProviderMethodsSerializer instance for ProviderMethods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProviderMethodsSerializer2 {
    public final KSerializer serializer() {
        return ProviderMethodsSerializer.INSTANCE;
    }
}
