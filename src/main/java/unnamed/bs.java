package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stands for kotlin.collections functions under a short name: b0 first, d0 firstOrNull, g0 joinToString. */
public final class bs {
    private bs() {
    }

    public static Object b0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object d0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static String g0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultMask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }
}
