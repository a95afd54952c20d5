package unnamed;

import kotlinx.serialization.KSerializer;

/** Stands for the generated serializer holder of the plans list's element: a = Plan's serializer. */
public final class ff2 {
    public static final KSerializer a = Plan.Companion.serializer();

    private ff2() {
    }
}
