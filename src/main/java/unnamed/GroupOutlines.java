package unnamed;

import androidx.compose.runtime.Composer;

/** Outlined end of a compiled Column/Row (members in ComposeStateHelper): shouldEndTrace = isTracing. */
public final class GroupOutlines {
    private GroupOutlines() {
    }

    public static boolean shouldEndTrace(Composer composer) {
        return ComposeStateHelper.isTracing(composer);
    }
}
