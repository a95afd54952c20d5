/*
 * Wraps a single FieldState that is set once in the constructor and never reassigned.
 */
package unnamed;

public final class StateHolder {
    public final FieldState state;

    public StateHolder(FieldState state) {
        this.state = state;
    }
}
