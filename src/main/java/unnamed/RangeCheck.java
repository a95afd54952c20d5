/*
 * One-method check that takes five int arguments and returns a boolean.
 */
package unnamed;

public interface RangeCheck {
    boolean isInRange(int min, int max, int packetsReceived, int sequenceNumber, int receivedTimestamp);
}
