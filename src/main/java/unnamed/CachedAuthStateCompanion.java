/*
 * Hands callers of CachedAuthState's companion the one shared CachedAuthStateSerializer for
 * encoding and decoding.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** CachedAuthState.Companion: hands out its serializer. */
public final class CachedAuthStateCompanion {
    public final KSerializer<CachedAuthState> serializer() {
        return CachedAuthStateSerializer.INSTANCE;
    }
}
