/*
 * When invoked, returns a value chosen by kind. Kind 0 gives the service's ConnectivityManager,
 * and kind 1 gives a new ServiceHandler for the service. Any other kind runs service.update() and
 * returns Unit.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.tordalix.app.service.V2RayService

class ServiceCallback(val service: V2RayService, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        1 -> ServiceHandler(service)
        2 -> {
            service.update()
            Unit
        }
        else -> {
            service.update()
            Unit
        }
    }
}
