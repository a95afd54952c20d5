package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands for kotlinx.coroutines.Dispatchers under a short name: `a` is the IO dispatcher. */
public final class ya0 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private ya0() {
    }
}
