package unnamed;

import kotlinx.serialization.KSerializer;

/** Stands for kotlinx.serialization.internal.FloatSerializer (the Float serializer object). */
public final class FloatValueSerializer {
    public static final KSerializer INSTANCE = kotlinx.serialization.internal.FloatSerializer.INSTANCE;

    private FloatValueSerializer() {
    }
}
