/*
 * Resume frame for SuspendingEmitterIndexed.emit: it holds the resumed result and a label, and on
 * resume it re-enters emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends Continuation2 {
    public Object result;
    public final SuspendingEmitterIndexed collector;
    public int label;

    public EmitContinuation(SuspendingEmitterIndexed suspendingEmitter, Continuation continuation) {
        super(continuation);
        this.collector = suspendingEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored first so that emit can read it once re-entered, and the sign bit of
        // label is set on every resume.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
