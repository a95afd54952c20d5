package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The task the health alarm launches (kind 1): one health check of the proxy
 * (HealthMonitor.runCheck); enough failed checks in a row call the monitor's failure callback,
 * which makes the VPN service reconnect and, after repeated failures, switch server.
 */
class ServerSwitchTask(
    private val monitor: HealthMonitor,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        monitor.runCheck()
    }
}
