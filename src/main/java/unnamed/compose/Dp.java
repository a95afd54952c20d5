package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.unit.Dp for Java callers: its compiled members (constructor-impl,
 * box-impl ...) under the names the decompiled code writes, each handed on to the real one. A Dp
 * is a plain float in Java.
 */
public final class Dp {
    private static final Class<?> REAL = androidx.compose.ui.unit.Dp.class;
    private static final MethodHandle CONSTRUCTOR = Compiled.staticMethod(REAL, "constructor-impl", float.class, float.class);
    private static final MethodHandle BOX = Compiled.staticMethod(REAL, "box-impl", androidx.compose.ui.unit.Dp.class, float.class);
    private static final MethodHandle EQUALS0 = Compiled.staticMethod(REAL, "equals-impl0", boolean.class, float.class, float.class);
    private static final MethodHandle HASH_CODE = Compiled.staticMethod(REAL, "hashCode-impl", int.class, float.class);

    private Dp() {
    }

    public static float constructor_impl(float value) {
        try {
            return (float) CONSTRUCTOR.invokeExact(value);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    public static androidx.compose.ui.unit.Dp box_impl(float value) {
        try {
            return (androidx.compose.ui.unit.Dp) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    public static boolean equals_impl0(float a, float b) {
        try {
            return (boolean) EQUALS0.invokeExact(a, b);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    public static int hashCode_impl(float value) {
        try {
            return (int) HASH_CODE.invokeExact(value);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
