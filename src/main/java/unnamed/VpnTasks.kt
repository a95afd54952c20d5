/*
 * Suspend helpers for the VPN service and its validator: forwarding a value to a flow collector, a
 * delayed action, a once-a-second traffic loop, teardown of the running tunnel, and network probes
 * that record a baseline public IP and test whether a server port accepts connections. The service
 * helpers read and reset the service's shared flags, jobs and counters, so cleanupResources clears
 * the running flag that ends monitorTraffic's loop.
 */
package unnamed

import android.content.Intent
import android.util.Log
import com.tordalix.app.service.V2RayService
import com.tordalix.app.utils.VpnValidator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

suspend fun <T> forwardTo(collector: FlowCollector<T>, value: T) {
    collector.emit(value)
}

// Runs the action after 3 seconds, but only when a value is present.
suspend fun invokeAfterDelay(value: String?, action: () -> Unit) {
    if (value == null) return
    delay(3000)
    action()
}

// Broadcasts the traffic totals and refreshes the notification once a second while running.
suspend fun V2RayService.monitorTraffic(scope: CoroutineScope) {
    // isRunning is checked here and again before the stats are read, so a loop still running after
    // cleanupResources stops on its next pass.
    while (scope.isActive && isRunning.get()) {
        val stats = try {
            if (isRunning.get()) {
                xrayManager?.getConnectionStats()?.let { s ->
                    Pair(s.uplinkTotal, s.downlinkTotal)
                }
            } else null
        } catch (e: Exception) {
            null
        }

        try {
            if (stats != null) {
                val (upBytes, downBytes) = stats
                try {
                    // The broadcast is limited to this app's package and to receivers that hold
                    // the VPN broadcast permission. A failed send is ignored, and the notification
                    // is still refreshed.
                    val intent = Intent("com.tordalix.app.TRAFFIC_STATS_UPDATE").apply {
                        putExtra("extra_upload_bytes", upBytes)
                        putExtra("extra_download_bytes", downBytes)
                        setPackage(packageName)
                    }
                    sendBroadcast(intent, "com.tordalix.app.permission.VPN_BROADCAST")
                } catch (e: Exception) {
                }
            }
            updateNotification()
        } catch (e: Exception) {
        }

        delay(1000)
    }
}

suspend fun V2RayService.cleanupResources(tag: String): Int {
    isActive.set(false)
    isRunning.set(false)
    cleanupInProgress.set(false)

    pausedUptimeMs = 0
    serviceStartTimeMs = 0

    speedMonitorJob?.stop()
    speedMonitorJob = null
    cleanupJob?.cancel(null)
    cleanupJob = null

    try {
        tunnelHandler?.stop()
        tunnelHandler = null
    } catch (e: Exception) {
    }

    try {
        xrayManager?.stopVpn()
    } catch (e: Exception) {
    }

    delay(200)

    try {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    } catch (e: Exception) {
        e.message
    }

    try {
        vpnInterface?.close()
        vpnInterface = null
    } catch (e: Exception) {
    }

    lastUploadBytes = 0
    lastDownloadBytes = 0

    // Returns the Int that Log.d gives back, not a status of the cleanup. Each step above swallows
    // its exception, so the later steps still run.
    return Log.d("V2RayService", "[$tag] Resource cleanup completed")
}

suspend fun VpnValidator.recordBaselineIP() {
    baselineIP = getPublicIP()
    logInfo("Baseline IP recorded: $baselineIP")
}

suspend fun VpnValidator.testServerReachability(server: String, port: Int): Boolean {
    return try {
        logInfo("Testing server reachability: $server:$port")

        val startTime = System.currentTimeMillis()
        val reachable = Socket().use { socket ->
            socket.connect(InetSocketAddress(InetAddress.getByName(server), port), 10000)
            socket.isConnected
        }
        val latency = System.currentTimeMillis() - startTime

        if (reachable) {
            logInfo("Server $server is reachable (latency: ${latency}ms)")
            true
        } else {
            logError("Server $server is not reachable")
            errors.add("Server unreachable: $server")
            false
        }
    } catch (e: Exception) {
        logError("Server reachability test failed: ${e.message}")
        errors.add("Server reachability error: ${e.message}")
        false
    }
}
