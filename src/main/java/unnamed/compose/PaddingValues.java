package unnamed.compose;

import androidx.compose.ui.unit.LayoutDirection;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.foundation.layout.PaddingValues for Java callers: its compiled members
 * under the names the decompiled code writes, handed on to the real ones. A Dp is a plain float in Java.
 */
public final class PaddingValues {
    private static final Class<?> REAL = androidx.compose.foundation.layout.PaddingValues.class;
    private static final MethodHandle LEFT = Compiled.virtualMethod(REAL, "calculateLeftPadding-u2uoSUM", float.class, LayoutDirection.class);

    private PaddingValues() {
    }

    /** padding.calculateLeftPadding(layoutDirection), in dp. */
    public static float calculateLeftPadding_u2uoSUM(androidx.compose.foundation.layout.PaddingValues padding, LayoutDirection layoutDirection) {
        try {
            return (float) LEFT.invokeExact(padding, layoutDirection);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
