package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands for material3's CheckboxKt in compiled form: {@code a} is Checkbox(checked, onCheckedChange,
 * modifier, enabled, colors, interactionSource) with the composer, changed flags and $default mask.
 */
public final class yg2 {
    private yg2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, CheckboxColors colors, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        CheckboxKt.Checkbox(checked, (Function1<? super Boolean, Unit>) onCheckedChange, modifier, enabled, colors, interactionSource, composer, changed, defaults);
    }
}
