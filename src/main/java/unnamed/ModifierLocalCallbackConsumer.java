/*
 * Modifier-local consumer that reads the ComposableFunction2 provided under ModifierLocalKey.local
 * and passes it to the onUpdate callback whenever modifier locals update. The last value seen is
 * cached in current, so a repeated equal value does not trigger another callback.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalReadScope;

public final class ModifierLocalCallbackConsumer implements ModifierLocalConsumer {
    public final Function1 onUpdate;
    public ComposableFunction2 current;

    public ModifierLocalCallbackConsumer(Function1 onUpdate) {
        this.onUpdate = onUpdate;
    }

    /**
     * Equality rests only on the callback, which is consistent with hashCode; two consumers built
     * with the same callback count as the same modifier.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ModifierLocalCallbackConsumer)) {
            return false;
        }
        return Intrinsics.areEqual(((ModifierLocalCallbackConsumer) obj).onUpdate, this.onUpdate);
    }

    public final int hashCode() {
        return this.onUpdate.hashCode();
    }

    @Override // androidx.compose.ui.modifier.ModifierLocalConsumer
    public final void onModifierLocalsUpdated(ModifierLocalReadScope modifierLocalReadScope) {
        ComposableFunction2 composableFunction2 = (ComposableFunction2) modifierLocalReadScope.getCurrent(ModifierLocalKey.local);
        // A change from non-null to null is forwarded as well; if the local is absent and current
        // is still null, no callback is made.
        if (!Intrinsics.areEqual(composableFunction2, this.current)) {
            this.current = composableFunction2;
            this.onUpdate.invoke(composableFunction2);
        }
    }
}
