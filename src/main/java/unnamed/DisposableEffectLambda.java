/*
 * Single-argument function whose branch is fixed at construction by caseIndex. Index 0 turns a
 * DisposableEffectScope into an OwnerDisposer over the owner. Any other index takes an Offset,
 * calls owner.onOffset and returns Unit.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;

public final class DisposableEffectLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Owner owner;

    public DisposableEffectLambda(Owner owner, int i) {
        // Declares arity 1 to the Kotlin Lambda base, matching Function1.
        super(1);
        this.caseIndex = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
                return new OwnerDisposer(owner, 2);
            }
            default: {
                ((Offset) obj).unbox_impl();
                owner.onOffset();
                return Unit.INSTANCE;
            }
        }
    }
}
