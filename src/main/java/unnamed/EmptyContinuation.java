/*
 * Two fixed continuations, told apart by state. COMPLETED (state 0) rejects use: getContext and
 * resumeWith throw IllegalStateException, and toString returns that same message. RETURNED (state
 * 1) has the empty coroutine context and ignores every resume.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation COMPLETED;
    public static final EmptyContinuation RETURNED;
    public final int state;

    static {
        EmptyContinuation emptyContinuation = new EmptyContinuation(0);
        COMPLETED = emptyContinuation;
        EmptyContinuation emptyContinuation2 = new EmptyContinuation(1);
        RETURNED = emptyContinuation2;
    }

    private final void consume(Object obj) {
    }

    @Override
    public final CoroutineContext getContext() {
        // Any state other than 0 takes the default branch, so only state 0 behaves as completed.
        switch (this.state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (this.state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.state) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }

    public EmptyContinuation(int i) {
        this.state = i;
    }
}
