package unnamed

import com.tordalix.app.data.ServerConfig
import com.tordalix.app.data.VlessServer

/**
 * Measures latency to a server and returns a copy with updated latency data.
 */
class ServerLatencyUpdater(
    private val variant: Int,
    private val server: VlessServer,
) {
    suspend operator fun invoke(): VlessServer {
        val pingMs = ServerConfig.measureServerLatency(server)
        // Only a positive ping counts as reachable. For example, 0 or -1 gives reachable = false.
        return server.copy(
            latency = pingMs,
            isReachable = pingMs > 0,
        )
    }
}
