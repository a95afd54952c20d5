/*
 * Exposes the shared ModelSerializer.INSTANCE through serializer().
 */
package unnamed;

public final class SerializerAccess {
   public final h21 serializer() {
      return ModelSerializer.INSTANCE;
   }
}
