/*
 * Replays one ConnectionScreenKt.DaysRemainingBadge call with the captured value, enabled flag,
 * callback and modifier each time it is invoked with a Composer.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableRecomposer implements Function2 {
    public final int value;
    public final boolean enabled;
    public final Function0 content;
    public final Modifier modifier;
    public final int changed;

    public ComposableRecomposer(int i, boolean z, Function0 nodeFactory, Modifier modifier, int i2) {
        this.value = i;
        this.enabled = z;
        this.content = nodeFactory;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Sets the lowest bit of changed before passing it through updateChangedFlags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ConnectionScreenKt.DaysRemainingBadge(this.value, this.enabled, this.content, this.modifier, (Composer) obj, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
