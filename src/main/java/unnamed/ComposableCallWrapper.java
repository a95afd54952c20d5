/*
 * Restart callback for an icon button: it captures every argument of one
 * ButtonComponents.IconButton call and replays that call with a new Composer when invoked with a
 * Composer and an int.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableCallWrapper extends Lambda implements Function2 {
    public final Function0 state;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconButtonColors config;
    public final MutableInteractionSource shape;
    public final Function2 content;
    public final int flags;
    public final int changed;

    /**
     * Arity 2 is passed to Lambda to match Function2.
     */
    public ComposableCallWrapper(Function0 nodeFactory, Modifier modifier, boolean z, IconButtonColors buttonColors, MutableInteractionSource interactionSource, Function2 suspendFunction2, int i, int i2) {
        super(2);
        this.state = nodeFactory;
        this.modifier = modifier;
        this.enabled = z;
        this.config = buttonColors;
        this.shape = interactionSource;
        this.content = suspendFunction2;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The lowest bit is set on flags before updateChangedFlags, and only this value is
        // adjusted; changed is passed through unchanged as the final argument.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The first argument must be a Composer, or the cast throws ClassCastException.
        ButtonComponents.IconButton(this.state, this.modifier, this.enabled, this.config, this.shape, this.content, (Composer) obj, iUpdateChangedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
