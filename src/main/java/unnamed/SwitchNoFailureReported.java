package unnamed;

/**
 * A switch was requested before any failure was reported.
 */
public final class SwitchNoFailureReported extends ConnectResult {
    public static final SwitchNoFailureReported INSTANCE = new SwitchNoFailureReported();

    private SwitchNoFailureReported() {
    }

    @Override
    public final String toString() {
        return "NoFailureReported";
    }
}
