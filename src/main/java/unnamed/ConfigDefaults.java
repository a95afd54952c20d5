package unnamed;

public abstract class ConfigDefaults {
    /**
     * Shared default, assigned once when the class is initialized.
     */
    public static final kotlinx.coroutines.CoroutineDispatcher defaultValue = b80.p;

    static {
        int i = BuildConstants.CONSTANT;
    }
}
