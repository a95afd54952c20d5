/*
 * Coroutine continuation that stores the resumed result and re-enters its owner's execute, passing
 * itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationImpl {
    public SuspendingTask delegate;
    public Object result;
    public int stateBits;
    public final SuspendingTask owner;

    public SuspendContinuation2(SuspendingTask task, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the state as resumed before re-entering the suspending call
        this.stateBits |= Integer.MIN_VALUE;
        // execute is re-entered with null for its first two arguments and this continuation as the
        // third.
        return this.owner.execute(null, null, this);
    }
}
