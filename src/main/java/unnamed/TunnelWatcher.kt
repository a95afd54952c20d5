package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Watches the tun2socks process of a started VpnTunnel: logs its output and, when it exits while
 * the tunnel is still meant to run, marks the tunnel stopped and calls the tunnel's health
 * callback (the VPN service reconnects).
 */
class TunnelWatcher(
    private val tunnel: VpnTunnel,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val process = tunnel.process as Process? ?: return
        try {
            process.inputStream.bufferedReader().forEachLine { Log.d("tun2socks", it) }
        } catch (e: Exception) {
        }
        val exitCode = process.waitFor()
        if (tunnel.running) {
            tunnel.running = false
            Log.w("tun2socks", "tun2socks exited with $exitCode")
            @Suppress("UNCHECKED_CAST")
            (tunnel.handler as HealthFailureCallback?)?.invoke()
        }
    }
}
