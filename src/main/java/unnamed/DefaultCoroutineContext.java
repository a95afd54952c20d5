/*
 * Exposes the library's empty coroutine context as a static constant; its private constructor
 * blocks instantiation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stands for kotlin.coroutines.EmptyCoroutineContext under another name. */
public final class DefaultCoroutineContext {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private DefaultCoroutineContext() {
    }
}
