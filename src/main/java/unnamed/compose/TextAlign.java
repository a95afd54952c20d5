package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.text.style.TextAlign for Java callers: its compiled members under
 * the names the decompiled code writes, handed on to the real ones. A TextAlign is a plain int in Java.
 */
public final class TextAlign {
    public static final Companion Companion = new Companion();
    private static final MethodHandle BOX = Compiled.staticMethod(androidx.compose.ui.text.style.TextAlign.class, "box-impl", androidx.compose.ui.text.style.TextAlign.class, int.class);

    private TextAlign() {
    }

    /** The compiled Int as the Kotlin value class (box-impl). */
    public static androidx.compose.ui.text.style.TextAlign box_impl(int value) {
        try {
            return (androidx.compose.ui.text.style.TextAlign) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** Stands for TextAlign.Companion. */
    public static final class Companion {
        private static final Class<?> REAL = androidx.compose.ui.text.style.TextAlign.Companion.class;
        private static final MethodHandle CENTER = Compiled.virtualMethod(REAL, "getCenter-e0LSkKk", int.class);

        private Companion() {
        }

        public int getCenter_e0LSkKk() {
            try {
                return (int) CENTER.invokeExact(androidx.compose.ui.text.style.TextAlign.Companion);
            } catch (Throwable t) {
                throw Compiled.rethrow(t);
            }
        }
    }
}
