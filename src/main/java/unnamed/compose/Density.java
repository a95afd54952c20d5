package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.unit.Density for Java callers: its compiled members under the
 * names the decompiled code writes, handed on to the real ones on the given density.
 */
public final class Density {
    private static final Class<?> REAL = androidx.compose.ui.unit.Density.class;
    private static final MethodHandle TO_PX = Compiled.virtualMethod(REAL, "toPx-0680j_4", float.class, float.class);

    private Density() {
    }

    /** density.toPx(dp). */
    public static float toPx_0680j_4(androidx.compose.ui.unit.Density density, float dp) {
        try {
            return (float) TO_PX.invokeExact(density, dp);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
