package unnamed;

import java.lang.ref.SoftReference;

/**
 * Holds the running V2RayService, which the service sets and the core callback and XrayManager
 * read.
 */
public final class RunningVpnService {
    public static SoftReference<Object> service;

    private RunningVpnService() {
    }
}
