package unnamed.compose;

import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.semantics.Role for Java callers: its compiled members under the
 * names the decompiled code writes, handed on to the real ones. A Role is a plain int in Java.
 */
public final class Role {
    public static final Companion Companion = new Companion();

    private Role() {
    }

    /** Stands for Role.Companion. */
    public static final class Companion {
        private static final MethodHandle GET_BUTTON = Compiled.virtualMethod(androidx.compose.ui.semantics.Role.Companion.class, "getButton-o7Vup1c", int.class);

        private Companion() {
        }

        public int getButton_o7Vup1c() {
            try {
                return (int) GET_BUTTON.invokeExact(androidx.compose.ui.semantics.Role.Companion);
            } catch (Throwable t) {
                throw Compiled.rethrow(t);
            }
        }
    }
}
