/*
 * Replays one UsageStatsComposables.LoginFormCard call with captured arguments. invoke receives
 * the Composer and an Integer, then passes the stored title, subtitle, content lambdas, click
 * handler, enabled flag, colors and interaction back into LoginFormCard.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

public final class ComposeLambdaWrapper implements Function2 {
    public final int $changed;
    public final Map colors;
    public final String subtitle;
    public final Function1 endContent;
    public final boolean enabled;
    public final Function0 interaction;
    public final Function0 onClick;
    public final Function1 startContent;
    public final String title;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags come from the captured $changed with bit 0 ORed in, passed through
        // updateChangedFlags. The Integer argument is only unboxed, so a non-Integer argument
        // throws ClassCastException.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        UsageStatsComposables.LoginFormCard(this.title, this.subtitle, this.startContent, this.endContent, this.onClick, this.enabled, this.colors, this.interaction, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public ComposeLambdaWrapper(String title, String subtitle, Function1 startContent, Function1 endContent, Function0 onClick, boolean enabled, Map colors, Function0 interaction, int changed) {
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
