/*
 * Acts as a one-argument function whose behavior is chosen by kind. Kind 0 answers whether its
 * argument differs from the state's current value. Every other kind takes a DisposableEffectScope
 * and returns a new EffectDisposer bound to the same state.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;

public final class EffectFactory extends Lambda implements Function1 {
    public final int kind;
    public final StateHolder2 state;

    public EffectFactory(StateHolder2 stateHolder2, int i) {
        super(1);
        this.kind = i;
        this.state = stateHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Intrinsics.areEqual treats two nulls as equal, so a null argument against a null
                // current value gives false.
                return Boolean.valueOf(!Intrinsics.areEqual(obj, this.state.currentValue.getValue()));
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                return new EffectDisposer(this.state, 6);
        }
    }
}
