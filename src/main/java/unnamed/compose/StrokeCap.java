/*
 * Gives the stroke cap kinds Butt, Round and Square as plain ints read from the real StrokeCap
 * companion, and turns such an int into a boxed StrokeCap. The handles are resolved by compiled
 * name at class load, but each value is fetched afresh on every call.
 */
package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.graphics.StrokeCap for Java callers: its compiled members under
 * the names the decompiled code writes, handed on to the real ones. A StrokeCap is a plain int in Java.
 */
public final class StrokeCap {
    private static final Class<?> REAL = androidx.compose.ui.graphics.StrokeCap.class;
    private static final MethodHandle BOX = Compiled.staticMethod(REAL, "box-impl", androidx.compose.ui.graphics.StrokeCap.class, int.class);

    /**
     * Created after BOX, so initializing StrokeCap resolves box-impl first and then, through this
     * constructor call, the companion's three getter handles.
     */
    public static final Companion Companion = new Companion();

    private StrokeCap() {
    }

    /** Stands for StrokeCap.Companion. */
    public static final class Companion {
        private static final Class<?> REAL = androidx.compose.ui.graphics.StrokeCap.Companion.class;
        private static final MethodHandle BUTT = Compiled.virtualMethod(REAL, "getButt-KaPHkGw", int.class);
        private static final MethodHandle ROUND = Compiled.virtualMethod(REAL, "getRound-KaPHkGw", int.class);
        private static final MethodHandle SQUARE = Compiled.virtualMethod(REAL, "getSquare-KaPHkGw", int.class);

        private Companion() {
        }

        public int getButt_KaPHkGw() {
            return get(BUTT);
        }

        public int getRound_KaPHkGw() {
            return get(ROUND);
        }

        public int getSquare_KaPHkGw() {
            return get(SQUARE);
        }

        /**
         * Invokes the getter on the real companion singleton; the int cast matches the handle's
         * return type as invokeExact requires.
         */
        private static int get(MethodHandle getter) {
            try {
                return (int) getter.invokeExact(androidx.compose.ui.graphics.StrokeCap.Companion);
            } catch (Throwable t) {
                throw Compiled.rethrow(t);
            }
        }
    }

    public static androidx.compose.ui.graphics.StrokeCap box_impl(int value) {
        try {
            return (androidx.compose.ui.graphics.StrokeCap) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
