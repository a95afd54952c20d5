/*
 * Lets a bottom sheet take part in nested scrolling: upward drags go to the sheet before its
 * content scrolls, leftover drag deltas in either direction move the sheet afterwards, and fling
 * velocities go to flingCallback. The sheet offset lives in holder.dragState.offsetState, so each
 * scroll method writes the new offset there and reports the actual change as consumed.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollSource;
import androidx.compose.ui.unit.Velocity;

public final class SheetNestedScrollConnection implements NestedScrollConnection {
    public final SheetStateWithDensity holder;
    public final Function1 flingCallback;

    public SheetNestedScrollConnection(SheetStateWithDensity sheetStateWithDensity, Function1 callback) {
        this.holder = sheetStateWithDensity;
        this.flingCallback = callback;
    }

    @Override
    public final Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
        // Every post-fling passes the remaining vertical velocity to the callback and reports all
        // of it as consumed.
        this.flingCallback.invoke(new Float(Velocity.getY_impl(available)));
        return Velocity.box_impl(available);
    }

    @Override
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        // Only drag input moves the sheet here; other sources, such as fling, are left unconsumed.
        if (!NestedScrollSource.equals_impl0(source, NestedScrollSource.Companion.getDrag_WNlRxjI())) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        float y = Offset.getY_impl(available);
        SheetDragState dragState = this.holder.dragState;
        float newOffset = dragState.offsetAfterDelta(y);
        MutableFloatState mutableFloatState = dragState.offsetState;
        // A NaN offset is treated as 0, so the consumed delta stays finite.
        float floatValue = !Float.isNaN(mutableFloatState.getFloatValue()) ? mutableFloatState.getFloatValue() : 0.0f;
        mutableFloatState.setFloatValue(newOffset);
        // Consumed y is the real offset change; for example, 300 moved to 260 reports -40 even if
        // more was available.
        return OffsetKt.Offset(0.0f, newOffset - floatValue);
    }

    @Override
    public final Object onPreFling_QWom1Mo(long available, Continuation continuation) {
        float y = Velocity.getY_impl(available);
        float currentOffset = this.holder.dragState.currentOffset();
        float minAnchor = this.holder.dragState.getAnchors().minAnchor();
        // Only an upward fling (negative y) while the offset is greater than the smallest anchor
        // is passed on and consumed; otherwise zero is reported and the child keeps the velocity.
        if (!(y < 0.0f) || !(currentOffset > minAnchor)) {
            available = Velocity.Companion.getZero_9UxMQ8M();
        } else {
            this.flingCallback.invoke(new Float(y));
        }
        return Velocity.box_impl(available);
    }

    @Override
    public final long onPreScroll_OzD1aCk(long available, int source) {
        float y = Offset.getY_impl(available);
        // Only upward drags are taken before the child, so the sheet expands first; downward
        // deltas reach the child first, and the sheet moves only by what remains in onPostScroll.
        if (!(y < 0.0f) || !NestedScrollSource.equals_impl0(source, NestedScrollSource.Companion.getDrag_WNlRxjI())) {
            return Offset.Companion.getZero_F1C5BW0();
        }
        SheetDragState dragState = this.holder.dragState;
        float newOffset = dragState.offsetAfterDelta(y);
        MutableFloatState mutableFloatState = dragState.offsetState;
        float floatValue = !Float.isNaN(mutableFloatState.getFloatValue()) ? mutableFloatState.getFloatValue() : 0.0f;
        mutableFloatState.setFloatValue(newOffset);
        return OffsetKt.Offset(0.0f, newOffset - floatValue);
    }
}
