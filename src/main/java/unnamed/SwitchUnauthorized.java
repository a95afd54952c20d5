package unnamed;

/**
 * No token, or the backend refused it (401).
 */
public final class SwitchUnauthorized extends ConnectResult implements ReportResult {
    public static final SwitchUnauthorized INSTANCE = new SwitchUnauthorized();

    private SwitchUnauthorized() {
    }

    @Override
    public final String toString() {
        return "Unauthorized";
    }
}
