package unnamed;

public abstract class ConfigDefaults {
    /**
     * Shared default, assigned once when the class is initialized.
     */
    public static final b80 defaultValue = b80.p;

    static {
        int i = BuildConstants.CONSTANT;
    }
}
