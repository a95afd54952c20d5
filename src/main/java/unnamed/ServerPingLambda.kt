package unnamed

import com.tordalix.app.MainActivity
import kotlin.coroutines.Continuation

/**
 * The debug menu's server checks, each giving the text to show: kind 0 measures the latency, 1 and 2
 * report a failure (disconnected, connection timeout), 3 asks the backend for another server.
 */
class ServerPingLambda(
    private val activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> String {
    override suspend fun invoke(): String {
        val viewModel = activity.connectionViewModel
        return when (kind) {
            0 -> viewModel.debugCheckLatency()
            1 -> viewModel.debugReportFailure("disconnected")
            2 -> viewModel.debugReportFailure("connection_timeout")
            else -> viewModel.debugRequestServerSwitch()
        }
    }
}
