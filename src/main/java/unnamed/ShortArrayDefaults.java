package unnamed;

import kotlinx.serialization.KSerializer;

/** Stands for kotlinx.serialization.internal.ShortSerializer (the Short serializer object). */
public final class ShortArrayDefaults {
    public static final KSerializer INSTANCE = kotlinx.serialization.internal.ShortSerializer.INSTANCE;

    private ShortArrayDefaults() {
    }
}
