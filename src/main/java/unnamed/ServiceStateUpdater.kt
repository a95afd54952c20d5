package unnamed

import com.tordalix.app.service.V2RayService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread steps of VpnRestartLambda. Kinds 0 and 2 run after the backoff wait, before the
 * core is stopped: the notification shows the reconnect. Kind 1 runs before the new connect: the
 * state line names the attempt.
 */
class ServiceStateUpdater(
    private val service: V2RayService,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> service.publishStatus("connecting", null, null, "Reconnecting (attempt ${service.reconnectAttempts})...")
            else -> service.updateNotification()
        }
    }
}
