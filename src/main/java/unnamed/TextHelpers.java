package unnamed;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt under another name: take. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
