/*
 * Holds a shared zero-length long array, created once when the class loads.
 */
package unnamed;
import androidx.collection.MutableLongList;

public abstract class LongArrayConstants {
    public static final long[] EMPTY_LONGS;

    static {
        new MutableLongList(0);
        EMPTY_LONGS = new long[0];
    }
}
