/*
 * SeekMap extended with a millisecond time getter and a shiftBy(delta) operation.
 */
package unnamed;
import androidx.media3.extractor.SeekMap;

public interface TimeProvider extends SeekMap {
    long getTimeMillis();

    long shiftBy(long delta);
}
