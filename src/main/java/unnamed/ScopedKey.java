package unnamed;
import kotlin.jvm.functions.Function1;

public final class ScopedKey implements CoroutineKey {
    public final Function1 scope;
    public final CoroutineKey baseKey;

    public ScopedKey(CoroutineKey coroutineKey, Function1 callback) {
        NullSafety.checkParameterNotNull(coroutineKey, "baseKey");
        this.scope = callback;
        // Nested scoped keys are flattened, so baseKey is never itself a ScopedKey.
        this.baseKey = coroutineKey instanceof ScopedKey ? ((ScopedKey) coroutineKey).baseKey : coroutineKey;
    }
}
