package unnamed;

/**
 * Serializer that also exposes the serializers of its child elements.
 */
public interface ChildSerializerProvider extends KSerializer {
    KSerializer[] childSerializers();
}
