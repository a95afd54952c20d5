package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Stands for kotlin.collections array functions under a short name: l0 joinToString, o0 take. */
public final class nd {
    private nd() {
    }

    public static String l0(byte[] bytes, CharSequence separator, Function1 transform, int defaultMask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }

    public static List<Byte> o0(int count, byte[] bytes) {
        return ArraysKt.take(bytes, count);
    }
}
