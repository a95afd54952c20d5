/*
 * Returns the same ServerListItemSerializer instance on every serializer() call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider3 {
    public KSerializer serializer() {
        return ServerListItemSerializer.INSTANCE;
    }
}
