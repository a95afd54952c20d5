package unnamed;

/**
 * Outlined helpers shared by generated code (StringBuilder steps of generated toString methods).
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Appends an Int field and the text that follows it: value, a, b, c. */
    public static StringBuilder appendValues(StringBuilder sb, int value, String a, String b, String c) {
        return sb.append(value).append(a).append(b).append(c);
    }
}
