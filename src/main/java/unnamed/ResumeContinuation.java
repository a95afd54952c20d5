/*
 * Continuation frame that stores a resumed result and re-enters completer.complete with itself, so
 * that call can continue using label and state.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends yy {

    public SuspendState state;

    public Object result;

    public int label;

    public final ResultCompleter completer;

    public ResumeContinuation(ResultCompleter completer, Continuation continuation) {
        super(continuation);
        this.completer = completer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the frame as resumed, so complete can tell a
        // resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.completer.complete(null, this);
    }
}
