package unnamed;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends Continuation2 {
    public StateFlowCore flow;
    public ValueCollector collector;
    public FlowSlot delegate;
    public JobHandle job;
    public Object oldState;
    public Object result;
    public int label;
    public final StateFlowCore owner;

    public ContinuationState(StateFlowCore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells collect that this is a resume and not a fresh call. collect
        // then continues from label.
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
