package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text functions under a short name: I replace, J startsWith. */
public final class ye2 {
    private ye2() {
    }

    public static String I(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean J(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
