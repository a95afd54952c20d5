package unnamed;

/**
 * Implementations report time in milliseconds and can shift it by a delta.
 */
public interface TimeProvider extends TimeSource {
    long getTimeMillis();

    long shiftBy(long delta);
}
