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

    /** a + b, as generated code concatenates two strings. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** a + b + c, as a generated toString writes "Name(field=" + value + ")". */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** One step of a generated hashCode: (value's hash + tag) * hash. */
    public static int hashMixInt(int value, int tag, int hash) {
        return (Integer.hashCode(value) + tag) * hash;
    }
}
