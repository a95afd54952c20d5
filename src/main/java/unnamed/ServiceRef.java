package unnamed;

/**
 * What sz0.v holds: the running VPN service (V2RayService), as the core callback reads it back.
 */
public interface ServiceRef {
}
