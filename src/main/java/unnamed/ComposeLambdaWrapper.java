package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

public final class ComposeLambdaWrapper implements SuspendFunction2 {
    public final int $changed;
    public final Map colors;
    public final String subtitle;
    public final Callback endContent;
    public final boolean enabled;
    public final NodeFactory interaction;
    public final NodeFactory onClick;
    public final Callback startContent;
    public final String title;

    /**
     * The composer is the first argument. The second is unboxed but its flags are not used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored $changed before updateChangedFlags, and the result is passed
        // to the re-invoked call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // onClick goes in fifth position and interaction eighth, matching LoginFormCard's
        // parameter order, not field order.
        UsageStatsComposables.LoginFormCard(this.title, this.subtitle, this.startContent, this.endContent, this.onClick, this.enabled, this.colors, this.interaction, (Composer) obj, updateChangedFlags);
        return er2.a;
    }

    public ComposeLambdaWrapper(String title, String subtitle, Callback startContent, Callback endContent, NodeFactory onClick, boolean enabled, Map colors, NodeFactory interaction, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.startContent = startContent;
        this.endContent = endContent;
        this.onClick = onClick;
        this.enabled = enabled;
        this.colors = colors;
        this.interaction = interaction;
        this.$changed = changed;
    }
}
