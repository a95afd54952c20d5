package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.graphics.drawscope.DrawContext for Java callers: its compiled
 * members under the names the decompiled code writes, handed on to the real ones.
 */
public final class DrawContext {
    private static final Class<?> REAL = androidx.compose.ui.graphics.drawscope.DrawContext.class;
    private static final MethodHandle GET_SIZE = Compiled.virtualMethod(REAL, "getSize-NH-jbRc", long.class);
    private static final MethodHandle SET_SIZE = Compiled.virtualMethod(REAL, "setSize-uvyYCjk", void.class, long.class);

    private DrawContext() {
    }

    /** context.size, packed. */
    public static long getSize_NH_jbRc(androidx.compose.ui.graphics.drawscope.DrawContext context) {
        try {
            return (long) GET_SIZE.invokeExact(context);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    /** context.size = size. */
    public static void setSize_uvyYCjk(androidx.compose.ui.graphics.drawscope.DrawContext context, long size) {
        try {
            SET_SIZE.invokeExact(context, size);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
