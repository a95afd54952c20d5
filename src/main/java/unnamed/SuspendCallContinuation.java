/*
 * Continuation frame for DensityWrapper.awaitDirty: it stores the resume result and a label, and
 * on resume calls awaitDirty again on the same wrapper, passing itself so its saved state carries
 * over.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public DensityWrapper savedWrapper;
    public Object result;
    public int label;
    public final DensityWrapper wrapper;

    public SuspendCallContinuation(DensityWrapper densityWrapper, ContinuationImpl continuation) {
        super(continuation);
        this.wrapper = densityWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.awaitDirty(this);
    }
}
