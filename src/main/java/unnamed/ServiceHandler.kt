package unnamed

import android.net.ConnectivityManager
import android.net.Network
import com.tordalix.app.service.V2RayService

/**
 * The VPN service's network callback: when a network comes back after one was lost, the running
 * connection is remade (V2RayService.update).
 */
class ServiceHandler(private val service: V2RayService) : ConnectivityManager.NetworkCallback() {
    @Volatile
    private var lost = false

    override fun onLost(network: Network) {
        lost = true
    }

    override fun onAvailable(network: Network) {
        if (lost) {
            lost = false
            service.update()
        }
    }
}
