package unnamed;

import java.util.concurrent.CancellationException;

/**
 * An exception thrown in case of an operation cancellation.
 */
public final class CancelledException extends CancellationException {

    /**
     * Thrown instances carry an empty trace, so creating one avoids the cost of walking the stack.
     */
    @Override
    public final Throwable fillInStackTrace() {
        // Skips capturing the stack trace.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
