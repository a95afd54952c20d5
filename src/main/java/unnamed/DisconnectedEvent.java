package unnamed;

/**
 * No VPN connection; also the state after a VPN consent request was answered.
 */
public final class DisconnectedEvent extends VpnEvent {
    public static final DisconnectedEvent INSTANCE = new DisconnectedEvent();

    private DisconnectedEvent() {
    }

    @Override
    public String toString() {
        return "Disconnected";
    }
}
