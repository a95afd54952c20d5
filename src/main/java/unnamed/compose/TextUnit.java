package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.unit.TextUnit for Java callers: its compiled members under the
 * names the decompiled code writes, handed on to the real ones. A TextUnit is a packed long in Java.
 */
public final class TextUnit {
    private static final Class<?> REAL = androidx.compose.ui.unit.TextUnit.class;
    private static final MethodHandle BOX = Compiled.staticMethod(REAL, "box-impl", androidx.compose.ui.unit.TextUnit.class, long.class);

    private TextUnit() {
    }

    public static androidx.compose.ui.unit.TextUnit box_impl(long packed) {
        try {
            return (androidx.compose.ui.unit.TextUnit) BOX.invokeExact(packed);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
