package unnamed;

/**
 * Outlined string building shared by generated toString methods.
 */
public final class ComposableLayoutHelper {
    private ComposableLayoutHelper() {
    }

    /** Appends the four parts in order. */
    public static void appendParts(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /** a + b + c + d + e, as a generated toString of a two-field class writes it. */
    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

}
