/*
 * km2 subclass that adds one mutable long field, counter.
 */
package unnamed;

public final class TimestampedCounter extends km2 {
    public long counter;
}
