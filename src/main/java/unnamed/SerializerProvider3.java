package unnamed;

public final class SerializerProvider3 {
    public h21 serializer() {
        return ServerListItemSerializer.INSTANCE;
    }
}
