/*
 * Returns the shared ModelSerializer instance whenever a serializer is requested.
 */
package unnamed;

public final class SerializableCompanion {
   public final ValueSerializer serializer() {
      return ModelSerializer.INSTANCE;
   }
}
