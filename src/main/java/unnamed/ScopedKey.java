package unnamed;

public final class ScopedKey implements CoroutineKey {
    public final Callback scope;
    public final CoroutineKey baseKey;

    public ScopedKey(CoroutineKey coroutineKey, Callback callback) {
        NullSafety.checkParameterNotNull(coroutineKey, "baseKey");
        this.scope = callback;
        // Nested scoped keys are flattened, so baseKey is never itself a ScopedKey.
        this.baseKey = coroutineKey instanceof ScopedKey ? ((ScopedKey) coroutineKey).baseKey : coroutineKey;
    }
}
