/*
 * A restart lambda that calls BasicTextHelper.BasicText again with the captured text, modifier,
 * style and layout options whenever Compose reruns this scope. invoke ignores its second argument,
 * sets bit 0 on the captured changed flags, and passes them through updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TextContentLambda extends Lambda implements Function2 {
    public final String $text;
    public final boolean $softWrap;
    public final TextStyle $style;
    public final Modifier $modifier;
    public final int $maxLines;
    public final int $overflow;
    public final int $$changed;
    public final int $minLines;

    /**
     * The constructor's parameter order differs from the field order. invoke passes the values in
     * BasicText's order: text, modifier, style, overflow, softWrap, maxLines, minLines.
     */
    public TextContentLambda(String text, Modifier modifier, TextStyle textStyle, int overflow, boolean softWrap, int maxLines, int minLines, int changed) {
        super(2);
        this.$text = text;
        this.$modifier = modifier;
        this.$style = textStyle;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Number) obj1).intValue();
        // Setting bit 0 is the flag Compose uses to force this rerun rather than skip it.
        // updateChangedFlags then adapts the saved flags for the restart.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BasicTextHelper.BasicText(this.$text, this.$modifier, this.$style, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, composer, i);
        return Unit.INSTANCE;
    }

}
