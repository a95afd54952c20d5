/*
 * Compares two keys, each held as a packed long, by calling Compose's own compiled equality member
 * through a method handle.
 */
package unnamed.compose;

import java.lang.invoke.MethodHandle;

/** androidx.compose.ui.input.key.Key's members under the spellings Java callers use. */
public final class Key {
    /**
     * Looked up once when the class loads; if the member is absent, loading fails there with a
     * LinkageError.
     */
    private static final MethodHandle EQUALS_IMPL0 =
            Compiled.staticMethod(androidx.compose.ui.input.key.Key.class, "equals-impl0", boolean.class, long.class, long.class);

    private Key() {
    }

    public static boolean equals_impl0(long first, long second) {
        try {
            return (boolean) EQUALS_IMPL0.invokeExact(first, second);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
