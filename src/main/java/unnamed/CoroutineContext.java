/*
 * Declares a keyed context: fold over its elements, look up or drop an element by key, and combine
 * two contexts.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Object fold(Object obj, Function2 suspendFunction2);

    CoroutineElement get(CoroutineKey coroutineKey);

    CoroutineContext minusKey(CoroutineKey coroutineKey);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
