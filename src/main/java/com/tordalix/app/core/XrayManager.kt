package com.tordalix.app.core

import android.os.Build
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import libv2ray.CoreController
import libv2ray.Libv2ray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CodecKeyHandler
import unnamed.RunningVpnService

/**
 * Manager class for Xray VPN integration
 * Provides a higher-level Kotlin interface to the native Xray library
 */
class XrayManager {

    private var vpnActive = false

    companion object {

        /**
         * Get the initialization error if any occurred
         * @return Error message or null if no error
         */
        fun getInitializationError(): String? {
            return null
        }

        /**
         * Check if the native library is ready for use
         */
        fun isNativeLibraryReady(): Boolean {
            return RunningVpnService.service?.get() != null
        }

        /**
         * Get the supported architecture
         */
        fun getSupportedArchitecture(): String {
            return Build.SUPPORTED_ABIS.firstOrNull() ?: "unknown"
        }

        /**
         * The core controller shared by all instances
         */
        private val coreController: CoreController = try {
            // Runs once, when the class is initialized. Every instance drives this one controller,
            // while vpnActive is tracked per instance. A throw here surfaces as an Error, which
            // the Exception handlers below do not catch.
            Libv2ray.newCoreController(CodecKeyHandler(27)) ?: throw RuntimeException("newCoreController() returned null")
        } catch (e: Exception) {
            throw RuntimeException("CoreController initialization failed - cannot start VPN", e)
        }

        /**
         * Get the version of the Xray library
         */
        fun getVersion(): String {
            return try {
                // Any library exception is reported as "Unknown".
                Libv2ray.checkVersionX()
            } catch (e: Exception) {
                "Unknown"
            }
        }
    }


    /**
     * Start the VPN service with the given configuration
     * @param configJson JSON configuration for the VPN
     * @return true once the core is running
     * @throws XrayException if the core cannot be started or native library is not initialized
     */
    fun startVpn(configJson: String): Boolean {
        return try {
            // Check if native library is properly initialized
            if (!isNativeLibraryReady()) {
                val errorMsg = getInitializationError() ?: "Unknown initialization error"
                throw XrayException("Cannot start VPN - native library not initialized: $errorMsg")
            }

            // A repeated start returns true without calling the core again, so a new configJson
            // only takes effect after stopVpn.
            if (vpnActive) {
                return true
            }

            try {
                // Any native failure becomes XrayException, which the outer handler rethrows
                // unchanged instead of wrapping it again.
                coreController.startLoop(configJson, 0)
            } catch (e: Exception) {
                throw XrayException("Failed to start V2Ray core")
            }

            val startSuccessful = true

            if (startSuccessful) {
                // The flag is set only after startLoop returned without throwing.
                vpnActive = true
                true
            } else {
                throw XrayException("Failed to start V2Ray core")
            }
        } catch (e: XrayException) {
            // Re-throw our custom exceptions
            throw e
        } catch (e: Exception) {
            // Wrap other exceptions
            throw XrayException("Error starting VPN: ${e.message}", e)
        }
    }

    /**
     * Stop the VPN service
     * @return true if stopped successfully, false otherwise
     * @throws XrayException if stopping fails unexpectedly
     */
    @Throws(XrayException::class)
    fun stopVpn(): Boolean {
        return try {
            if (vpnActive) {
                try {
                    coreController.stopLoop()
                } catch (e: Exception) {
                    // vpnActive stays true on failure, so a later stopVpn or cleanup tries
                    // stopLoop again.
                    return false
                }
                vpnActive = false
                true
            } else {
                true // Already stopped
            }
        } catch (e: Exception) {
            throw XrayException("Error stopping VPN: ${e.message}", e)
        }
    }

    /**
     * Check if the VPN is currently running
     * Uses both our internal state tracking and the native core state
     */
    fun isVpnRunning(): Boolean {
        return try {
            // Check our internal state first
            if (!vpnActive) return false

            // Then check the actual core state
            try {
                // True only if this instance started the core and the core also reports running. A
                // failing query counts as stopped.
                coreController.isRunning
            } catch (e: Exception) {
                false
            }
        } catch (e: Exception) {
            // Fallback to our internal state tracking
            vpnActive
        }
    }

    /**
     * Get connection statistics
     * @return XrayStats containing download/upload totals
     */
    fun getConnectionStats(): XrayStats {
        val core = coreController

        return if (vpnActive) {
            try {
                // Query the default tag; if it reports zero, try "proxy" as a secondary label
                var uplinkTotal = try {
                    val v = core.queryStats("", "uplink")
                    // A zero from the default tag also triggers the "proxy" query. For example,
                    // default 0 and proxy 1200 gives 1200.
                    if (v != 0L) v else core.queryStats("proxy", "uplink")
                } catch (e: Exception) {
                    // A failed query zeroes only this direction. Downlink is still queried.
                    0L
                }

                var downlinkTotal = try {
                    val v = core.queryStats("", "downlink")
                    if (v != 0L) v else core.queryStats("proxy", "downlink")
                } catch (e: Exception) {
                    0L
                }

                XrayStats(
                    uplink = 0L,
                    downlink = 0L,
                    uplinkTotal = uplinkTotal,
                    downlinkTotal = downlinkTotal
                )
            } catch (e: Exception) {
                XrayStats.empty()
            }
        } else {
            XrayStats.empty()
        }
    }

    /**
     * Check if the library is properly loaded and initialized
     * @return true if library is ready, false otherwise
     */
    fun isLibraryLoaded(): Boolean {
        return try {
            Libv2ray.checkVersionX()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Perform a lightweight native health check.
     */
    fun isHealthy(): Boolean {
        return try {
            isNativeLibraryReady()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Measure end-to-end latency with an HTTP GET through the local SOCKS5 proxy.
     * @param maxUrls Number of test URLs to try; all of them when 0 or less
     * @param timeoutMs Timeout in milliseconds for network measurements
     * @return Elapsed milliseconds of the first 204 response, or -1 if none succeeded
     */
    fun measureDelay(maxUrls: Int = 0, timeoutMs: Int = 5000): Long {
        val testUrls = listOf(
            "https://cp.cloudflare.com/",
            "https://www.google.com/generate_204",
            "https://www.gstatic.com/generate_204"
        )

        // Returns before any network access when this instance has not started the core.
        if (!vpnActive) return -1L

        // Probe through the local SOCKS5 proxy at 127.0.0.1:10808
        val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", 10808))
        // With maxUrls=2 only the first two URLs are tried. With 0, a negative value or more than
        // three, all three are tried.
        for (urlStr in if (maxUrls > 0) testUrls.take(maxUrls) else testUrls) {
            try {
                // The elapsed time covers the proxy connect, TLS, the response headers and
                // disconnect.
                val start = System.currentTimeMillis()
                val url = URL(urlStr)
                val conn = (url.openConnection(proxy) as HttpURLConnection).apply {
                    this.connectTimeout = timeoutMs
                    this.readTimeout = timeoutMs
                    requestMethod = "GET"
                    useCaches = false
                }
                val code = conn.responseCode
                conn.disconnect()
                val dt = System.currentTimeMillis() - start
                // Any other status, such as 200, is discarded and the next URL is tried.
                if (code == 204) {
                    return dt
                }
            } catch (_: Exception) {
                // Try the next URL
            }
        }
        return -1L
    }

    /**
     * Health probe through the local SOCKS5 proxy (HealthMonitor): the latency of the first probe
     * URL that answers 204, or -1 when none does.
     */
    suspend fun probeSocksProxy(): Long = withContext(Dispatchers.IO) {
        measureDelay(0, 3000)
    }

    /**
     * Cleanup resources
     */
    fun cleanup() {
        try {
            if (vpnActive) {
                try {
                    // stopVpn returns false on a core failure. Anything it throws is swallowed so
                    // cleanup never fails.
                    stopVpn()
                } catch (e: Exception) {
                    // Ignored during cleanup
                }
            }
        } catch (e: Exception) {
            // Ignored during cleanup
        }
    }

    /**
     * Query debug information about the library state
     */
    fun debugLibraryInfo() {
        getSupportedArchitecture()
        isNativeLibraryReady()
        getVersion()
    }
}
