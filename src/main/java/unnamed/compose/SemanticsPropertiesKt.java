package unnamed.compose;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.lang.invoke.MethodHandle;

/**
 * Stands for androidx.compose.ui.semantics.SemanticsPropertiesKt for Java callers: its compiled
 * members under the names the decompiled code writes, handed on to the real ones.
 */
public final class SemanticsPropertiesKt {
    private static final Class<?> REAL = androidx.compose.ui.semantics.SemanticsPropertiesKt.class;
    private static final MethodHandle SET_ROLE = Compiled.staticMethod(REAL, "setRole-kuIjeqM", void.class, SemanticsPropertyReceiver.class, int.class);

    private SemanticsPropertiesKt() {
    }

    public static void setRole_kuIjeqM(SemanticsPropertyReceiver receiver, int role) {
        try {
            SET_ROLE.invokeExact(receiver, role);
        } catch (Throwable t) {
            throw Compiled.rethrow(t);
        }
    }
}
