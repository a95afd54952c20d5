package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class GlobalCoroutineScope implements CoroutineScope {

    public static final GlobalCoroutineScope INSTANCE = new GlobalCoroutineScope();

    /**
     * This is the single shared instance, and every call returns the same context, EmptyCoroutineContext.INSTANCE.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
