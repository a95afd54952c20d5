/*
 * Abstract integer counter; increment reads getIntValue and writes back one more through setValue.
 */
package unnamed;

public abstract class Counter {
    public abstract int getIntValue();
    public abstract Object getValue();
    public abstract void setValue(int i);
    public static void increment(Counter counter) {
        counter.setValue(counter.getIntValue() + 1);
    }
}
