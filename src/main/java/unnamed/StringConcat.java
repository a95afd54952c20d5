package unnamed;

/**
 * Outlined string concatenation of generated code: join(second, first, separatorChar, prefix, middle)
 * writes prefix + first + middle + second, as the callers' messages read.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(int second, int first, byte unused, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
