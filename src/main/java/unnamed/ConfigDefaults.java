/*
 * Exposes the IO coroutine dispatcher as a shared static default value.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public abstract class ConfigDefaults {
    public static final kotlinx.coroutines.CoroutineDispatcher defaultValue = Dispatchers.getIO();

    static {
        int i = BuildConstants.CONSTANT;
    }
}
