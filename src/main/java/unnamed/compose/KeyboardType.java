package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.text.input.KeyboardType for Java callers: its compiled members
 * under the names the decompiled code writes, handed on to the real ones. A KeyboardType is a
 * plain int in Java.
 */
public final class KeyboardType {
    public static final Companion Companion = new Companion();
    private static final MethodHandle BOX = Compiled.staticMethod(androidx.compose.ui.text.input.KeyboardType.class, "box-impl", androidx.compose.ui.text.input.KeyboardType.class, int.class);

    /** The compiled Int as the Kotlin value class (box-impl). */
    public static androidx.compose.ui.text.input.KeyboardType box_impl(int value) {
        try {
            return (androidx.compose.ui.text.input.KeyboardType) BOX.invokeExact(value);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    private KeyboardType() {
    }

    /** Stands for KeyboardType.Companion. */
    public static final class Companion {
        private static final Class<?> REAL = androidx.compose.ui.text.input.KeyboardType.Companion.class;
        private static final MethodHandle EMAIL = Compiled.virtualMethod(REAL, "getEmail-PjHm6EE", int.class);
        private static final MethodHandle PASSWORD = Compiled.virtualMethod(REAL, "getPassword-PjHm6EE", int.class);
        private static final MethodHandle NUMBER = Compiled.virtualMethod(REAL, "getNumber-PjHm6EE", int.class);

        private Companion() {
        }

        public int getEmail_PjHm6EE() {
            return get(EMAIL);
        }

        public int getPassword_PjHm6EE() {
            return get(PASSWORD);
        }

        public int getNumber_PjHm6EE() {
            return get(NUMBER);
        }

        private static int get(MethodHandle getter) {
            try {
                return (int) getter.invokeExact(androidx.compose.ui.text.input.KeyboardType.Companion);
            } catch (Throwable t) {
                throw Compiled.rethrow(t);
            }
        }
    }
}
