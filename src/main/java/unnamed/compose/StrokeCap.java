package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.graphics.StrokeCap for Java callers: its compiled members under
 * the names the decompiled code writes, handed on to the real ones. A StrokeCap is a plain int in Java.
 */
public final class StrokeCap {
    private static final Class<?> REAL = androidx.compose.ui.graphics.StrokeCap.class;
    private static final MethodHandle BOX = Compiled.staticMethod(REAL, "box-impl", androidx.compose.ui.graphics.StrokeCap.class, int.class);

    private StrokeCap() {
    }

    public static androidx.compose.ui.graphics.StrokeCap box_impl(int value) {
        try {
            return (androidx.compose.ui.graphics.StrokeCap) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
