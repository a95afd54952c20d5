/*
 * Continuation that records the resume value, sets the sign bit of label, and re-enters owner.run
 * with itself, so run can read result, label, callback and task from it.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation2 {
    public NoopCallback callback;
    public SuspendTask task;
    public Object result;
    public int label;
    public final SuspendTask owner;

    public StateMachineContinuation(SuspendTask suspendTask, Continuation2 continuation2) {
        super(continuation2);
        this.owner = suspendTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.run(this);
    }
}
