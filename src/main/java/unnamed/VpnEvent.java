package unnamed;

/**
 * What the VPN connection is doing, as VpnManager publishes it in vpnState and the view model's
 * VpnStateReducerLambda turns it into a VpnState. The five kinds below are all there are.
 */
public abstract sealed class VpnEvent permits DisconnectedEvent, ConnectingEvent, ConnectedEvent, ErrorResult3, PermissionRequired {
    protected VpnEvent() {
    }
}
