/*
 * Mutable holder of an int state, a long timestamp and an untyped payload.
 */
package unnamed;

public final class ValueHolder2 {
    public int state;
    public long timestamp;
    public Object payload;
}
