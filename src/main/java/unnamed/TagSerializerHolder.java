/*
 * Returns the shared TagDataSerializer.INSTANCE as a DataSerializer on every call.
 */
package unnamed;

public final class TagSerializerHolder {
    public final DataSerializer serializer() {
        return TagDataSerializer.INSTANCE;
    }
}
