package unnamed;

/** Outlined concatenation of generated code: appendInt(value, prefix) = prefix + value. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }
}
