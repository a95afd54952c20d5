/*
 * Declares no members and only forwards the initial boolean to Job2.
 */
package unnamed;

public final class FlagBackedValue extends Job2 implements CompletableHandle {

    public FlagBackedValue(boolean initialValue) {
        super(initialValue);
    }
}
