package unnamed;

import androidx.compose.runtime.Composer;

/** Outlined end of a compiled Box/Column under a short name (members in ComposeStateHelper): t = isTracing. */
public final class cb0 {
    private cb0() {
    }

    public static boolean t(Composer composer) {
        return ComposeStateHelper.isTracing(composer);
    }
}
