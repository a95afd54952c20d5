package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stands for kotlinx.coroutines.Dispatchers' IO dispatcher under a short name (`p`). */
public final class b80 {
    public static final CoroutineDispatcher p = Dispatchers.getIO();

    private b80() {
    }
}
