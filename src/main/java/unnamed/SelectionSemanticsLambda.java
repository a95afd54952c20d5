/*
 * Builds the semantics callback for one selection handle. When invoked with a semantics receiver,
 * it reads the current offset, publishes handle details under the handle-details key and returns
 * Unit.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SelectionSemanticsLambda extends Lambda implements Function1 {
    public final OffsetHolder selectionState;
    public final boolean isStartHandle;
    public final boolean isSingleLine;

    public SelectionSemanticsLambda(OffsetHolder offsetHolder, boolean isStartHandle, boolean isSingleLine) {
        super(1);
        this.selectionState = offsetHolder;
        this.isStartHandle = isStartHandle;
        this.isSingleLine = isSingleLine;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
        // The offset is read on every invocation, so each semantics pass reflects the holder's
        // state at that moment.
        long offset = this.selectionState.getOffset();
        // The handle type follows isStartHandle, the third argument is 1 for single-line and 3
        // otherwise, and the last flag records whether the offset is specified.
        semanticsPropertyReceiver.set(SelectionSemanticsKeys.handleDetails, new SelectionHandleDetails(this.isStartHandle ? SelectionHandleType.SelectionStart : SelectionHandleType.SelectionEnd, offset, this.isSingleLine ? 1 : 3, OffsetKt.isSpecified_k_4lQ0M(offset)));
        return Unit.INSTANCE;
    }
}
