/*
 * Reads a platform key event the way Compose's key helpers do: the key code as a packed long, and
 * whether Shift, Ctrl or Alt is held. Each of the four methods calls a static handle resolved by
 * compiled name when the class first loads. Anything the real member throws goes through
 * Compiled.rethrow, so unchecked throwables surface unchanged and checked ones arrive wrapped in
 * IllegalStateException.
 */
package unnamed.compose;

import java.lang.invoke.MethodHandle;

import android.view.KeyEvent;

/** androidx.compose.ui.input.key.KeyEvent_androidKt's members under the spellings Java callers use. */
public final class KeyEvent_androidKt {
    private static final Class<?> OWNER = androidx.compose.ui.input.key.KeyEvent_androidKt.class;
    /**
     * Each handle takes android.view.KeyEvent, the type the Compose KeyEvent value class holds
     * unboxed in its compiled members.
     */
    private static final MethodHandle GET_KEY = Compiled.staticMethod(OWNER, "getKey-ZmokQxo", long.class, KeyEvent.class);
    private static final MethodHandle IS_SHIFT = Compiled.staticMethod(OWNER, "isShiftPressed-ZmokQxo", boolean.class, KeyEvent.class);
    private static final MethodHandle IS_CTRL = Compiled.staticMethod(OWNER, "isCtrlPressed-ZmokQxo", boolean.class, KeyEvent.class);
    private static final MethodHandle IS_ALT = Compiled.staticMethod(OWNER, "isAltPressed-ZmokQxo", boolean.class, KeyEvent.class);

    private KeyEvent_androidKt() {
    }

    /**
     * The long returned here can be compared with Key.equals_impl0 in this package.
     */
    public static long getKey_ZmokQxo(KeyEvent event) {
        try {
            return (long) GET_KEY.invokeExact(event);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    public static boolean isShiftPressed_ZmokQxo(KeyEvent event) {
        try {
            return (boolean) IS_SHIFT.invokeExact(event);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    public static boolean isCtrlPressed_ZmokQxo(KeyEvent event) {
        try {
            return (boolean) IS_CTRL.invokeExact(event);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }

    public static boolean isAltPressed_ZmokQxo(KeyEvent event) {
        try {
            return (boolean) IS_ALT.invokeExact(event);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
