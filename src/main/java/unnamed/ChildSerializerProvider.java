/*
 * Serializer contract that must list the serializers of its child elements and, by default,
 * reports no type-parameter serializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public interface ChildSerializerProvider<T> extends GeneratedSerializer<T> {
    KSerializer[] childSerializers();

    // The written serializers have no type parameters.
    @Override
    default KSerializer[] typeParametersSerializers() {
        // Each call returns a new empty array.
        return new KSerializer[0];
    }
}
