package unnamed

import com.tordalix.app.data.VlessServer
import com.tordalix.app.service.V2RayService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread block of the VPN service's start (kind 12): the traffic check passed, so the
 * connection is up (V2RayService.onConnected: state broadcast, traffic monitor, health check).
 */
class FetchProfileBlock(
    private val server: VlessServer,
    private val service: V2RayService,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.onConnected(server)
    }
}
