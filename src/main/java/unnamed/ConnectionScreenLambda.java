/*
 * Two-argument Compose callback that takes a Composer and a changed int and re-invokes one of two
 * composables. It passes on the view model, the modifier and three callback values captured at
 * construction. The variant picks the target, and the stored changedFlags are passed on with bit 0
 * set, after RecomposeScopeImplKt.updateChangedFlags.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ConnectionScreenLambda extends Lambda implements Function2 {
    public final int variant;
    public final StateHolder2 viewModel;
    public final Modifier modifier;
    public final ConnectionState onClick;
    public final ConnectionActions onCancel;
    public final ThreeArgFunction onDisconnect;
    /**
     * Compose changed bits captured from the original call and reused each time this callback
     * runs.
     */
    public final int changedFlags;

    public ConnectionScreenLambda(StateHolder2 viewModel, Modifier modifier, ConnectionState onClick, ConnectionActions onCancel, ThreeArgFunction onDisconnect, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onCancel = onCancel;
        this.onDisconnect = onDisconnect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.variant;
        ((Number) changed).intValue();
        // Variant 0 calls androidx.compose.animation.a.a and every other variant calls a.c, with
        // identical arguments in the same order.
        switch (i) {
            case 0: {
                ConnectionState clickAction = this.onClick;

                // Bit 0 is forced on before updateChangedFlags, so for changedFlags 6 the value
                // handed over is derived from 7.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.animation.a.a(this.viewModel, this.modifier, clickAction, this.onCancel, this.onDisconnect, (Composer) composer, updatedFlags);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                ConnectionState clickAction = this.onClick;

                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.animation.a.c(this.viewModel, this.modifier, clickAction, this.onCancel, this.onDisconnect, (Composer) composer, updatedFlags);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
