/*
 * Passes every argument, in the same order, to material3's
 * OutlinedTextFieldKt.OutlinedTextFieldLayout, with no state or logic of its own.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands for material3's internal OutlinedTextFieldLayout (OutlinedTextField.kt) in compiled form:
 * hands on to the library's own OutlinedTextFieldKt.OutlinedTextFieldLayout.
 */
public final class TextFieldImpl {
    private TextFieldImpl() {
    }

    /**
     * The raw FunctionN slot types go straight through, which is why the unchecked and rawtypes
     * warnings are suppressed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void OutlinedTextFieldLayout(Modifier modifier, Function2 textField, Function3 placeholder, Function2 label, Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, float animationProgress, Function1 onLabelMeasured, Function2 container, Function2 supporting, PaddingValues paddingValues, Composer composer, int changed, int changed1) {
        // changed and changed1 are Compose change flags and pass on untouched, so the library's
        // skipping logic sees exactly what the caller computed.
        OutlinedTextFieldKt.OutlinedTextFieldLayout(modifier, textField, placeholder, label, leading, trailing, prefix, suffix, singleLine, animationProgress, onLabelMeasured, container, supporting, paddingValues, composer, changed, changed1);
    }
}
