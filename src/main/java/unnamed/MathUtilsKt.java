package unnamed;

/** Play-time clamp of a duration-based spec: the time in milliseconds kept within 0..duration. */
public final class MathUtilsKt {
    private MathUtilsKt() {
    }

    public static long clampPlayTime(NetworkMonitor spec, long playTimeMillis) {
        return Math.max(0L, Math.min(playTimeMillis, (long) spec.tagSize));
    }
}
