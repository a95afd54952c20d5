package unnamed;

/** A vector of float values that a keyframe spec reads and writes (NetworkMonitor's keyframe role). */
public interface Trigger {
    float get(int index);

    void set(float value, int index);

    int getSize();

    Trigger newVector();
}
