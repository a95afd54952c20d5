package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.geometry.Size for Java callers: its compiled members under the
 * names the decompiled code writes, handed on to the real ones. A Size is a packed long in Java.
 */
public final class Size {
    private static final Class<?> REAL = androidx.compose.ui.geometry.Size.class;
    private static final MethodHandle BOX = Compiled.staticMethod(REAL, "box-impl", androidx.compose.ui.geometry.Size.class, long.class);
    private static final MethodHandle WIDTH = Compiled.staticMethod(REAL, "getWidth-impl", float.class, long.class);
    private static final MethodHandle HEIGHT = Compiled.staticMethod(REAL, "getHeight-impl", float.class, long.class);

    private Size() {
    }

    public static androidx.compose.ui.geometry.Size box_impl(long packed) {
        try {
            return (androidx.compose.ui.geometry.Size) BOX.invokeExact(packed);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    public static float getWidth_impl(long packed) {
        try {
            return (float) WIDTH.invokeExact(packed);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    public static float getHeight_impl(long packed) {
        try {
            return (float) HEIGHT.invokeExact(packed);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
