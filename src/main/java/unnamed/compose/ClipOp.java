package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.graphics.ClipOp for Java callers: its compiled members under the
 * names the decompiled code writes, handed on to the real ones. A ClipOp is a plain int in Java.
 */
public final class ClipOp {
    public static final Companion Companion = new Companion();

    private ClipOp() {
    }

    /** Stands for ClipOp.Companion. */
    public static final class Companion {
        private static final Class<?> REAL = androidx.compose.ui.graphics.ClipOp.Companion.class;
        private static final MethodHandle DIFFERENCE = Compiled.virtualMethod(REAL, "getDifference-rtfAjoo", int.class);
        private static final MethodHandle INTERSECT = Compiled.virtualMethod(REAL, "getIntersect-rtfAjoo", int.class);

        private Companion() {
        }

        public int getDifference_rtfAjoo() {
            return get(DIFFERENCE);
        }

        public int getIntersect_rtfAjoo() {
            return get(INTERSECT);
        }

        private static int get(MethodHandle getter) {
            try {
                return (int) getter.invokeExact(androidx.compose.ui.graphics.ClipOp.Companion);
            } catch (Throwable t) {
                throw Compiled.rethrow(t);
            }
        }
    }
}
