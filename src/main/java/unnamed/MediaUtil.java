package unnamed;

import androidx.media3.common.util.Util;

/**
 * Stands for androidx.media3.common.util.Util under the name MediaUtil: sdkInt = SDK_INT,
 * binarySearch(array, value, inclusive) = binarySearchFloor(array, value, inclusive, true),
 * clamp = constrainValue.
 */
public final class MediaUtil {
    public static final int sdkInt = Util.SDK_INT;

    private MediaUtil() {
    }

    public static int binarySearch(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }
}
