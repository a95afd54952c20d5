/*
 * Contract for a media track source that exposes a TrackGroup, per-index formats, offsets and
 * available counts. setEnabled, reset and pause default to doing nothing; implementers supply the
 * other methods.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

public interface MediaBuffer {
    default void setEnabled(boolean enabled) {
    }

    TrackGroup getOutput();

    Format getFormat(int index);

    default void reset() {
    }

    void release();

    int getOffset(int index);

    default void pause() {
    }

    void flush();

    Format getCurrentFormat();

    void setVolume(float volume);

    int getAvailable(int index);

    int length();
}
