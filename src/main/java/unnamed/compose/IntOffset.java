package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.unit.IntOffset for Java callers: its compiled members under the
 * names the decompiled code writes, handed on to the real ones. An IntOffset is a packed long in Java.
 */
public final class IntOffset {
    private static final Class<?> REAL = androidx.compose.ui.unit.IntOffset.class;
    private static final MethodHandle BOX = Compiled.staticMethod(REAL, "box-impl", androidx.compose.ui.unit.IntOffset.class, long.class);

    private IntOffset() {
    }

    public static androidx.compose.ui.unit.IntOffset box_impl(long packed) {
        try {
            return (androidx.compose.ui.unit.IntOffset) BOX.invokeExact(packed);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
