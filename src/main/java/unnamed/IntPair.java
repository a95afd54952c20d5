package unnamed;

/**
 * Immutable pair of ints.
 */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second, Callback callback) {
        this.first = first;
        this.second = second;
    }
}
