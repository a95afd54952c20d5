/*
 * Acts as a coroutine context key tied to a callback, while keeping the root key it was derived
 * from in baseKey.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ScopedKey implements CoroutineContext.Key {
    public final Function1 scope;
    public final CoroutineContext.Key baseKey;

    public ScopedKey(CoroutineContext.Key coroutineKey, Function1 callback) {
        Intrinsics.checkNotNullParameter(coroutineKey, "baseKey");
        this.scope = callback;
        // Wrapping a ScopedKey takes its baseKey, so nesting never stacks: a ScopedKey built over
        // ScopedKey(K, f) still has baseKey K.
        this.baseKey = coroutineKey instanceof ScopedKey ? ((ScopedKey) coroutineKey).baseKey : coroutineKey;
    }
}
