package unnamed;

/**
 * Outlined helpers shared by generated code.
 */
public final class ComposeStateHelper {
    private ComposeStateHelper() {
    }

    /** prefix + value + suffix, as the generated toString of a one-Int class writes it. */
    public static String surroundInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
