package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.geometry.Offset for Java callers: its compiled members under the names the
 * decompiled code writes, handed on to the real ones. A Offset is a packed long in Java.
 */
public final class Offset {
    private static final Class<?> REAL = androidx.compose.ui.geometry.Offset.class;
    private static final MethodHandle BOX = Compiled.staticMethod(REAL, "box-impl", androidx.compose.ui.geometry.Offset.class, long.class);
    private static final MethodHandle UNBOX = Compiled.virtualMethod(REAL, "unbox-impl", long.class);

    private Offset() {
    }

    public static androidx.compose.ui.geometry.Offset box_impl(long packed) {
        try {
            return (androidx.compose.ui.geometry.Offset) BOX.invokeExact(packed);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** The decompiled ((Offset) boxed).unbox_impl(). */
    public static long unbox_impl(Object boxed) {
        try {
            return (long) UNBOX.invokeExact((androidx.compose.ui.geometry.Offset) boxed);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
