/*
 * Composition body that re-invokes ContentKt.Content with the captured zk2 state, enabled flag and
 * change bits.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableBodyLambda extends Lambda implements Function2 {
    public final zk2 state;
    public final boolean enabled;
    public final int changed;

    public ComposableBodyLambda(zk2 state, boolean enabled, int changed) {
        super(2);
        this.state = state;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The value 1 is ORed into the captured flags before they are normalised by
        // updateChangedFlags. The incoming int is unboxed, but its value is never used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentKt.Content(this.state, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
