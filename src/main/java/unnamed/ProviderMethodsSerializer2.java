package unnamed;

public final class ProviderMethodsSerializer2 {
    /**
     * Returns the shared holder instance, so callers never create another serializer.
     */
    public final h21 serializer() {
        return ProviderMethodsSerializerHolder.INSTANCE;
    }
}
