/*
 * Starts a VPN connection for one server by running a fixed sequence: resolve the address, build
 * an Xray config from the saved bypass preferences, start the core, create the interface, start
 * the tunnel and check traffic. The service's two flags, read at the start, are cleared or set
 * only at the end of the sequence. On a passing traffic check, success work is handed to the main
 * thread. A failing check records the attempt and runs the unreachable handler. Any exception
 * thrown anywhere inside the outer try resets both flags, cancels the monitor job and logs the
 * error on the main thread.
 */
package unnamed

import android.content.Context
import com.tordalix.app.core.XrayManager
import com.tordalix.app.data.BypassSettings
import com.tordalix.app.data.ServerConfig
import com.tordalix.app.data.VlessServer
import com.tordalix.app.service.V2RayService
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class VpnStartupCoroutine(
    private val server: VlessServer,
    private val service: V2RayService,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Get current flags from service
        val state = service.isRunning
        val isInitializing = service.isActive

        try {
            val ipAddress = try {
                val resolved = InetAddress.getByName(server.address).hostAddress
                resolved
            } catch (e: Exception) {
                // If resolution fails, the config is generated with a null address rather than
                // aborting the start.
                null
            }

            val prefs = service.getSharedPreferences("vpn_preferences", Context.MODE_PRIVATE)
            // The messaging-app bypasses default to off, while the remaining entries default to on
            // when no preference has been saved.
            val bypassSettings = BypassSettings(
                telegram = prefs.getBoolean("bypass_telegram", false),
                whatsapp = prefs.getBoolean("bypass_whatsapp", false),
                viber = prefs.getBoolean("bypass_viber", false),
                signal = prefs.getBoolean("bypass_signal", false),
                discord = prefs.getBoolean("bypass_discord", false),
                skype = prefs.getBoolean("bypass_skype", false),
                max = prefs.getBoolean("bypass_max", true),
                sberbank = prefs.getBoolean("bypass_sberbank", true),
                tinkoff = prefs.getBoolean("bypass_tinkoff", true),
                mts = prefs.getBoolean("bypass_vtb", true),
                alfabank = prefs.getBoolean("bypass_alfabank", true),
                gosuslugi = prefs.getBoolean("bypass_gosuslugi", true),
                nalog = prefs.getBoolean("bypass_nalog", true)
            )
            // The config is built for local port 10808.
            val configJson = ServerConfig.generateXrayConfigWithBypass(
                server,
                10808,
                ipAddress,
                bypassSettings
            )

            try {
                val debugFile = java.io.File(service.filesDir, "xray_config_debug.json")
                debugFile.writeText(configJson)
            } catch (e: Exception) {
                // The debug copy of the config is optional
            }

            // XrayManager must already be initialized in onCreate(); without it the VPN cannot start
            if (service.xrayManager == null || !XrayManager.isNativeLibraryReady()) {
                // This check runs before startVpn, so a missing manager or native library fails
                // fast. The failure goes to the outer catch and the error logger.
                throw RuntimeException("XrayManager not initialized - should be initialized in onCreate()")
            }

            try {
                service.xrayManager?.startVpn(configJson)
            } catch (e: Exception) {
                // Wrapping the exception keeps the original cause while tagging which stage
                // failed.
                throw RuntimeException("libv2ray/Xray startup failed: ${e.message}", e)
            }

            val startTime = System.currentTimeMillis()
            var xrayStarted = false

            // Polls up to ten times and stops at the first positive measured delay. A missing
            // manager counts as -1. Each miss waits 500 ms, so ten misses add about 5 s before the
            // interface is created.
            for (i in 1..10) {
                val measuredDelay = service.xrayManager?.measureDelay(1, 2000) ?: -1L
                if (measuredDelay > 0) {
                    xrayStarted = true
                    break
                }
                delay(500)
            }

            val vpnInterface = V2RayService.createVpnInterface(service, server)
            if (vpnInterface == null) {
                throw RuntimeException("Failed to create VPN interface")
            }

            service.vpnInterface = vpnInterface
            val fd = vpnInterface.fd
            service.protect(fd)
            delay(150)

            try {
                val tunnel = VpnTunnel(service.applicationContext, vpnInterface, ServiceCallback(service, 3))
                // The tunnel is stored on the service before start() is called, so the field holds
                // it even if start() throws.
                service.tunnelHandler = tunnel
                tunnel.start()
            } catch (e: Exception) {
                val message = "tun2socks startup failed: ${e.message}"
                throw RuntimeException(message, e)
            }

            delay(800)

            val trafficCheckPassed = V2RayService.checkInitialTraffic(service)

            if (trafficCheckPassed) {
                // Initialization is cleared before the running flag is set to true.
                isInitializing.set(false)
                state.set(true)

                withContext(Dispatchers.Main, FetchProfileBlock(server, service, null, 12))
            } else {
                // Record traffic failure if initial check failed
                if (service.currentServerId != -1 && service.currentServerName != null) {
                    service.attemptTracker?.recordAttempt(
                        service.currentServerId,
                        service.currentServerName!!,
                        ConnectionResult2.FAILED,
                        "initial_check_failed"
                    )
                }

                withContext(Dispatchers.Main, ServerUnreachableHandler(service, null) as suspend CoroutineScope.() -> Any?)
            }

        } catch (e: Exception) {
            isInitializing.set(false)
            state.set(false)
            service.monitorJob?.cancel(null)
            // Clearing the job reference after cancelling it means nothing later cancels or reuses
            // the stale job.
            service.monitorJob = null
            withContext(Dispatchers.Main, VpnErrorLogger(service, e, null, 1) as suspend CoroutineScope.() -> Any?)
        }
    }
}
