/*
 * Base continuation that keeps a coroutine context and, on first request, wraps itself through
 * that context's interceptor, caching the wrapper. intercepted() computes the wrapper once and
 * reuses it. releaseIntercepted() hands a distinct wrapper back to the interceptor and overwrites
 * the cache with vt.p, so the two calls must happen in that order for a given wrapper.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends oi {
    private final e00 _context;
    private transient Continuation intercepted;

    public ContinuationImpl(Continuation continuation) {
        // The context is taken from the completion, so a null completion leaves the context null
        // and getContext will throw.
        this(continuation != null ? continuation.getContext() : null, continuation);
    }

    @Override
    public e00 getContext() {
        // checkNotNull throws here if this continuation was built without a context.
        e00 coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation intercepted() {
        Continuation interceptor = this.intercepted;
        if (interceptor == null) {
            // The interceptor is looked up under key ju0.p. If there is none, or it returns null,
            // the continuation uses itself as the intercepted form.
            zy continuationInterceptor = (zy) getContext().get(ju0.p);
            if (continuationInterceptor == null || (interceptor = continuationInterceptor.interceptContinuation(this)) == null) {
                interceptor = this;
            }
            this.intercepted = interceptor;
        }
        return interceptor;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Only a wrapper distinct from this came from the interceptor, so only that one is
        // released. checkNotNull fails if the interceptor element is no longer in the context.
        if (continuation != null && continuation != this) {
            c00 element = getContext().get(ju0.p);
            Intrinsics.checkNotNull(element);
            ((zy) element).releaseInterceptedContinuation(continuation);
        }
        // After release the cache is non-null, so a later intercepted() returns vt.p instead of
        // consulting the interceptor again.
        this.intercepted = vt.p;
    }

    public ContinuationImpl(e00 coroutineContext, Continuation continuation) {
        super(continuation);
        this._context = coroutineContext;
    }
}
