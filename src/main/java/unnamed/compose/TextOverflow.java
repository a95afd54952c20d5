package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.text.style.TextOverflow for Java callers: its compiled members
 * under the names the decompiled code writes, handed on to the real ones. A TextOverflow is a
 * plain int in Java.
 */
public final class TextOverflow {
    private static final Class<?> REAL = androidx.compose.ui.text.style.TextOverflow.class;
    private static final MethodHandle BOX = Compiled.staticMethod(REAL, "box-impl", androidx.compose.ui.text.style.TextOverflow.class, int.class);

    private static final MethodHandle UNBOX = Compiled.virtualMethod(REAL, "unbox-impl", int.class);

    private TextOverflow() {
    }

    public static androidx.compose.ui.text.style.TextOverflow box_impl(int value) {
        try {
            return (androidx.compose.ui.text.style.TextOverflow) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** The int a TextOverflow wraps. */
    public static int unbox(androidx.compose.ui.text.style.TextOverflow overflow) {
        try {
            return (int) UNBOX.invokeExact(overflow);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
