package unnamed;

/**
 * What RunningVpnService.service holds: the running VPN service (V2RayService), as the core callback reads it back.
 */
public interface ServiceRef {
}
