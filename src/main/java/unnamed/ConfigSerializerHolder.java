/*
 * Returns the shared ConfigDataSerializer.INSTANCE as a DataSerializer on every call.
 */
package unnamed;

public final class ConfigSerializerHolder {
    public final DataSerializer serializer() {
        return ConfigDataSerializer.INSTANCE;
    }
}
