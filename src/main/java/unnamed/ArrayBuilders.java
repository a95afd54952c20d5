package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

/**
 * Stands for kotlinx.serialization.internal.PrimitiveArrayBuilder's ensureCapacity() with its
 * default argument, position + 1 (javac can't see the synthetic $default form); the member is internal.
 */
public class ArrayBuilders {
    public static void ensureCapacityDefault(PrimitiveArrayBuilder builder) {
        builder.ensureCapacity$kotlinx_serialization_core(builder.getPosition$kotlinx_serialization_core() + 1);
    }
}
