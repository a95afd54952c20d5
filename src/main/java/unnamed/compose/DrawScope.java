package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.graphics.drawscope.DrawScope for Java callers: its compiled members
 * under the names the decompiled code writes, handed on to the real ones on the given scope.
 */
public final class DrawScope {
    private static final Class<?> REAL = androidx.compose.ui.graphics.drawscope.DrawScope.class;
    private static final MethodHandle SIZE = Compiled.virtualMethod(REAL, "getSize-NH-jbRc", long.class);

    private DrawScope() {
    }

    /** scope.size, packed. */
    public static long getSize_NH_jbRc(androidx.compose.ui.graphics.drawscope.DrawScope scope) {
        try {
            return (long) SIZE.invokeExact(scope);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
