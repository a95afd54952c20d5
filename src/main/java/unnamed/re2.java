package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Stands for kotlin.text functions under a short name: S isBlank, Y take, V split. */
public final class re2 {
    private re2() {
    }

    public static boolean S(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String Y(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** split with default arguments (ignoreCase false, no limit). */
    public static List<String> V(CharSequence text, String[] delimiters, int defaultMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
