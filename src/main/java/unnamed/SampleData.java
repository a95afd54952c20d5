/*
 * Plain mutable holder for two long values and a float, all starting at zero.
 */
package unnamed;

public final class SampleData {
    public long elapsedMillis;
    public float ratio;
    public long timeMillis;

    public SampleData() {
    }
}
