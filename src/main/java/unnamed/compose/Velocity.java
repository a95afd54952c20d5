package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.unit.Velocity for Java callers: its compiled members under the names the
 * decompiled code writes, handed on to the real ones. A Velocity is a packed long in Java.
 */
public final class Velocity {
    private static final Class<?> REAL = androidx.compose.ui.unit.Velocity.class;
    private static final MethodHandle BOX = Compiled.staticMethod(REAL, "box-impl", androidx.compose.ui.unit.Velocity.class, long.class);
    private static final MethodHandle UNBOX = Compiled.virtualMethod(REAL, "unbox-impl", long.class);

    private Velocity() {
    }

    public static androidx.compose.ui.unit.Velocity box_impl(long packed) {
        try {
            return (androidx.compose.ui.unit.Velocity) BOX.invokeExact(packed);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** The decompiled ((Velocity) boxed).unbox_impl(). */
    public static long unbox_impl(Object boxed) {
        try {
            return (long) UNBOX.invokeExact((androidx.compose.ui.unit.Velocity) boxed);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
