package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.graphics.drawscope.DrawTransform for Java callers: its compiled
 * members under the names the decompiled code writes, handed on to the real ones.
 */
public final class DrawTransform {
    private static final Class<?> REAL = androidx.compose.ui.graphics.drawscope.DrawTransform.class;
    private static final MethodHandle CLIP_RECT = Compiled.virtualMethod(REAL, "clipRect-N_I0leg", void.class, float.class, float.class, float.class, float.class, int.class);

    private DrawTransform() {
    }

    /** transform.clipRect(left, top, right, bottom, clipOp). */
    public static void clipRect_N_I0leg(androidx.compose.ui.graphics.drawscope.DrawTransform transform, float left, float top, float right, float bottom, int clipOp) {
        try {
            CLIP_RECT.invokeExact(transform, left, top, right, bottom, clipOp);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
