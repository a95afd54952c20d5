package unnamed;

public abstract class LongArrayConstants {
    public static final long[] EMPTY_LONGS;

    static {
        new yh1(0);
        EMPTY_LONGS = new long[0];
    }
}
