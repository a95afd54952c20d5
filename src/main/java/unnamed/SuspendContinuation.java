/*
 * Holds the resume state of a suspended FlowStage.process call. When resumed, it stores the
 * result, sets the sign bit of label and calls process again, passing itself.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public Object savedValue;
    public FlowSink savedState;
    public final FlowStage owner;

    public SuspendContinuation(FlowStage owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as already resumed, so process can tell it apart
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
