package unnamed;

/** Outlined hash helper of generated hashCode methods: the hash of an Int. */
public final class IntHelperKt {
    private IntHelperKt() {
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
