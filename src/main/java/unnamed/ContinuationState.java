/*
 * Continuation frame for a suspending collect on a MutableStateFlow: its fields hold the locals
 * that must survive a suspension, and invokeSuspend re-enters owner.collect with this frame so
 * that collect resumes where it left off.
 */
package unnamed;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends Continuation2 {
    public MutableStateFlow flow;
    public FlowCollector collector;
    public AbstractSharedFlowSlot delegate;
    public JobHandle job;
    public Object oldState;
    public Object result;
    public int label;
    public final MutableStateFlow owner;

    public ContinuationState(MutableStateFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks the frame as resuming, so collect takes this object
        // as its own continuation rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
