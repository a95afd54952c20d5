/*
 * Stores eight captured values for one Checkbox call and repeats that call with a fresh Composer
 * each time the scope is invoked. The int passed in at invoke is read and ignored, and only the
 * stored flags are used.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that calls material3's Checkbox again with the captured arguments when this
 * scope recomposes.
 */
public final class EmailLinkBottomSheetUpdateScope extends Lambda implements Function2 {
    /**
     * Given to Checkbox as its checked state.
     */
    public final boolean expanded;
    /**
     * Given to Checkbox as its change callback, cast to a Boolean-taking function.
     */
    public final Function1 onExpandedChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final CheckboxColors style;
    public final MutableInteractionSource interactionSource;
    /**
     * Changed flags from the first call; they are recomputed on each replay.
     */
    public final int changedFlags;
    /**
     * Passed through to Checkbox unchanged on each replay.
     */
    public final int extraFlags;

    public EmailLinkBottomSheetUpdateScope(boolean expanded, Function1 onExpandedChange, Modifier modifier, boolean enabled, CheckboxColors style, MutableInteractionSource interactionSource, int changedFlags, int extraFlags) {
        super(2);
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Sets the lowest bit of the stored changed flags, then passes them through
        // updateChangedFlags before the Checkbox call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int flags = this.extraFlags;
        CheckboxKt.Checkbox(this.expanded, (Function1<? super Boolean, Unit>) onExpandedChange, modifier, enabled, style, interactionSource, composer, updateChangedFlags, flags);
        return Unit.INSTANCE;
    }
}
