/*
 * Compose callback that redraws an app icon from a captured Drawable and Modifier, choosing
 * between two icon composables by variant.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DrawableContent implements Function2 {
    public final int variant;
    public final Drawable drawable;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * The arguments come in the order drawable, modifier, changed flags, then variant, so the
     * third int holds the flags and the fourth selects the composable.
     */
    public DrawableContent(Drawable drawable, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.drawable = drawable;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        int i = this.variant;
        Composer composer2 = (Composer) composer;
        ((Integer) intValue).intValue();
        int i2 = this.changedFlags;
        // Variant 0 calls AppSelectionScreenKt.AppIcon and any other value calls
        // BypassComposables.BypassAppIcon. Both receive the captured flags with bit 0 set, run
        // through updateChangedFlags.
        switch (i) {
            case 0:
                AppSelectionScreenKt.AppIcon(this.drawable, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
            default:
                BypassComposables.BypassAppIcon(this.drawable, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
