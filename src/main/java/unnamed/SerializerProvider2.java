/*
 * Hands out the shared PayloadSerializer.INSTANCE on every serializer call.
 */
package unnamed;

public final class SerializerProvider2 {
    public final ValueSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
