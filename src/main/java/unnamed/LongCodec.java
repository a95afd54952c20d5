package unnamed;

import kotlinx.serialization.KSerializer;

/** Stands for kotlinx.serialization.internal.LongSerializer (the Long serializer object). */
public final class LongCodec {
    public static final KSerializer INSTANCE = kotlinx.serialization.internal.LongSerializer.INSTANCE;

    private LongCodec() {
    }
}
