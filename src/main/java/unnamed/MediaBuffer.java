package unnamed;

/**
 * Buffer contract. setEnabled, reset and pause default to no-ops; implementers must supply the
 * rest.
 */
public interface MediaBuffer {
    default void setEnabled(boolean enabled) {
    }

    BufferData getOutput();

    androidx.media3.common.b getFormat(int index);

    default void reset() {
    }

    void release();

    int getOffset(int index);

    default void pause() {
    }

    void flush();

    androidx.media3.common.b getCurrentFormat();

    void setVolume(float volume);

    int getAvailable(int index);

    int length();
}
