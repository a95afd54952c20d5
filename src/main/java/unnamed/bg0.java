package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** Stands for kotlin.coroutines.EmptyCoroutineContext: o is its INSTANCE. */
public final class bg0 {
    public static final EmptyCoroutineContext o = EmptyCoroutineContext.INSTANCE;

    private bg0() {
    }
}
