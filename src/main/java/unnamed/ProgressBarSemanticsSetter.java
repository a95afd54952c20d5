/*
 * Shared semantics block that marks its receiver as an indeterminate progress bar; INSTANCE is the
 * one copy, created with arity 1.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ProgressBarSemanticsSetter extends Lambda implements Function1 {
    public static final ProgressBarSemanticsSetter INSTANCE = new ProgressBarSemanticsSetter(1);

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SemanticsPropertyReceiver, and the block always returns Unit.
        SemanticsPropertiesKt.setProgressBarRangeInfo((SemanticsPropertyReceiver) obj, ProgressBarRangeInfo.Companion.getIndeterminate());
        return Unit.INSTANCE;
    }

    public ProgressBarSemanticsSetter(int i) {
        super(i);
    }
}
