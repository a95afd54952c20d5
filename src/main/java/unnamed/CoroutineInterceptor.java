package unnamed;

/**
 * Context element that wraps continuations. Each wrapped continuation is handed back through
 * releaseInterceptedContinuation.
 */
public interface CoroutineInterceptor extends CoroutineElement {
    ContinuationHandle interceptContinuation(ContinuationHandle continuation);

    void releaseInterceptedContinuation(ContinuationHandle continuation);
}
