package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.text.input.ImeAction for Java callers: its compiled members under
 * the names the decompiled code writes, handed on to the real ones. An ImeAction is a plain int in Java.
 */
public final class ImeAction {
    public static final Companion Companion = new Companion();
    private static final MethodHandle BOX = Compiled.staticMethod(androidx.compose.ui.text.input.ImeAction.class, "box-impl", androidx.compose.ui.text.input.ImeAction.class, int.class);

    /** The compiled Int as the Kotlin value class (box-impl). */
    public static androidx.compose.ui.text.input.ImeAction box_impl(int value) {
        try {
            return (androidx.compose.ui.text.input.ImeAction) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    private ImeAction() {
    }

    /** Stands for ImeAction.Companion. */
    public static final class Companion {
        private static final Class<?> REAL = androidx.compose.ui.text.input.ImeAction.Companion.class;
        private static final MethodHandle DONE = Compiled.virtualMethod(REAL, "getDone-eUduSuo", int.class);
        private static final MethodHandle NEXT = Compiled.virtualMethod(REAL, "getNext-eUduSuo", int.class);

        private Companion() {
        }

        public int getDone_eUduSuo() {
            return get(DONE);
        }

        public int getNext_eUduSuo() {
            return get(NEXT);
        }

        private static int get(MethodHandle getter) {
            try {
                return (int) getter.invokeExact(androidx.compose.ui.text.input.ImeAction.Companion);
            } catch (Throwable t) {
                throw Compiled.rethrow(t);
            }
        }
    }
}
