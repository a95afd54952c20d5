/*
 * Stores the state of a suspended bringIntoView call on BringIntoViewRequesters, with fields that
 * keep its rect, items, index, size and label across suspensions.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class OwnerContinuation extends ContinuationBase {
    public Rect rect;
    public Object[] items;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final BringIntoViewRequesters requesters;

    public OwnerContinuation(BringIntoViewRequesters bringIntoViewRequesters, ContinuationBase completion) {
        super(completion);
        this.requesters = bringIntoViewRequesters;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption. bringIntoView then reuses this
        // continuation instead of wrapping a new one, and it is re-entered with a null rect.
        this.label |= Integer.MIN_VALUE;
        return this.requesters.bringIntoView((Rect) null, this);
    }

}
