package unnamed;

/**
 * Holds a single list state reference that is fixed at construction.
 */
public final class StateHolder3 {
    public final ListState listState;

    public StateHolder3(ListState listState) {
        this.listState = listState;
    }
}
