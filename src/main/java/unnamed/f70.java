package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands for kotlinx.coroutines.Dispatchers under a short name: `o` is the IO dispatcher. */
public final class f70 {
    public static final CoroutineDispatcher o = Dispatchers.getIO();

    private f70() {
    }
}
