/*
 * A restart lambda for TextFieldImpl.OutlinedTextFieldLayout. It captures every argument of one
 * call plus two changed-flag words. When Compose restarts the scope, invoke replays the call with
 * the new Composer. The captured functions are stored as given and are only invoked inside the
 * layout call.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class TextFieldLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final Function2 $textField;
    public final Function3 $placeholder;
    public final Function2 $label;
    public final Function2 $leading;
    public final Function2 $trailing;
    public final Function2 $prefix;
    public final Function2 $suffix;
    public final boolean $singleLine;
    public final float $animationProgress;
    public final Function1 $onLabelMeasured;
    public final Function2 $container;
    public final Function2 $supporting;
    public final PaddingValues $paddingValues;
    /**
     * Two flag words are needed because the call has more parameters than one int of changed bits
     * can describe. $$changed covers the leading parameters and $$changed1 covers the rest.
     */
    public final int $$changed;
    public final int $$changed1;

    public TextFieldLambda(Modifier modifier, Function2 textField, Function3 placeholder, Function2 label, Function2 leading, Function2 trailing, Function2 prefix, Function2 suffix, boolean singleLine, float animationProgress, Function1 onLabelMeasured, Function2 container, Function2 supporting, PaddingValues paddingValues, int changed, int changed1) {
        super(2);
        this.$modifier = modifier;
        this.$textField = textField;
        this.$placeholder = placeholder;
        this.$label = label;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$prefix = prefix;
        this.$suffix = suffix;
        this.$singleLine = singleLine;
        this.$animationProgress = animationProgress;
        this.$onLabelMeasured = onLabelMeasured;
        this.$container = container;
        this.$supporting = supporting;
        this.$paddingValues = paddingValues;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The second argument is unboxed but unused. A value that is not a Number would throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj1).intValue();
        // Only the first flag word gets the force bit (| 1). The second word is only passed
        // through updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Arguments go in constructor order, followed by the composer and both adapted flag words.
        TextFieldImpl.OutlinedTextFieldLayout(this.$modifier, this.$textField, this.$placeholder, this.$label, this.$leading, this.$trailing, this.$prefix, this.$suffix, this.$singleLine, this.$animationProgress, this.$onLabelMeasured, this.$container, this.$supporting, this.$paddingValues, composer, i, i2);
        return Unit.INSTANCE;
    }
}
