package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.graphics.Color for Java callers: its compiled members under the
 * names the decompiled code writes, handed on to the real ones. A Color is a packed long in Java.
 */
public final class Color {
    public static final Companion Companion = new Companion();

    private Color() {
    }

    /** Stands for Color.Companion. */
    public static final class Companion {
        private static final Class<?> REAL = androidx.compose.ui.graphics.Color.Companion.class;
        private static final MethodHandle WHITE = Compiled.virtualMethod(REAL, "getWhite-0d7_KjU", long.class);
        private static final MethodHandle BLACK = Compiled.virtualMethod(REAL, "getBlack-0d7_KjU", long.class);
        private static final MethodHandle TRANSPARENT = Compiled.virtualMethod(REAL, "getTransparent-0d7_KjU", long.class);

        private Companion() {
        }

        public long getWhite_0d7_KjU() {
            return get(WHITE);
        }

        public long getBlack_0d7_KjU() {
            return get(BLACK);
        }

        public long getTransparent_0d7_KjU() {
            return get(TRANSPARENT);
        }

        private static long get(MethodHandle getter) {
            try {
                return (long) getter.invokeExact(androidx.compose.ui.graphics.Color.Companion);
            } catch (Throwable t) {
                throw Compiled.rethrow(t);
            }
        }
    }
}
