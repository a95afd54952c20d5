package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.unit.IntSize for Java callers: its compiled members under the
 * names the decompiled code writes, handed on to the real ones. An IntSize is a packed long in Java.
 */
public final class IntSize {
    private static final Class<?> REAL = androidx.compose.ui.unit.IntSize.class;
    private static final MethodHandle GET_WIDTH = Compiled.staticMethod(REAL, "getWidth-impl", int.class, long.class);
    private static final MethodHandle GET_HEIGHT = Compiled.staticMethod(REAL, "getHeight-impl", int.class, long.class);
    private static final MethodHandle BOX = Compiled.staticMethod(REAL, "box-impl", androidx.compose.ui.unit.IntSize.class, long.class);
    private static final MethodHandle UNBOX = Compiled.virtualMethod(REAL, "unbox-impl", long.class);

    private IntSize() {
    }

    public static int getWidth_impl(long packed) {
        try {
            return (int) GET_WIDTH.invokeExact(packed);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    public static int getHeight_impl(long packed) {
        try {
            return (int) GET_HEIGHT.invokeExact(packed);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    public static androidx.compose.ui.unit.IntSize box_impl(long packed) {
        try {
            return (androidx.compose.ui.unit.IntSize) BOX.invokeExact(packed);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** The decompiled ((IntSize) boxed).unbox_impl(). */
    public static long unbox_impl(Object boxed) {
        try {
            return (long) UNBOX.invokeExact((androidx.compose.ui.unit.IntSize) boxed);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
