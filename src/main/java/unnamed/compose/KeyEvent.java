/*
 * Wraps a platform android.view.KeyEvent in the Compose KeyEvent value class by calling that
 * class's compiled box member through a handle resolved once by name.
 */
package unnamed.compose;

import java.lang.invoke.MethodHandle;

/** androidx.compose.ui.input.key.KeyEvent's members under the spellings Java callers use. */
public final class KeyEvent {
    private static final MethodHandle BOX_IMPL = Compiled.staticMethod(androidx.compose.ui.input.key.KeyEvent.class, "box-impl",
            androidx.compose.ui.input.key.KeyEvent.class, android.view.KeyEvent.class);

    private KeyEvent() {
    }

    public static androidx.compose.ui.input.key.KeyEvent box_impl(android.view.KeyEvent event) {
        try {
            // The cast must match the handle's return type exactly, or invokeExact throws
            // WrongMethodTypeException.
            return (androidx.compose.ui.input.key.KeyEvent) BOX_IMPL.invokeExact(event);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
