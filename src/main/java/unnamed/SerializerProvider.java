package unnamed;

public final class SerializerProvider {
    /**
     * Every call returns the same UpdateChangesSerializer.INSTANCE.
     */
    public final h21 serializer() {
        return UpdateChangesSerializer.INSTANCE;
    }
}
