package com.tordalix.app.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.tordalix.app.core.XrayManager

import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.Socket
import java.net.URL
import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ConnectionQuality

/**
 * Comprehensive VPN connection validation and leak detection
 */
class VpnValidator(private val context: Context) {
    /**
     * Written from a background coroutine by recordBaselineIP; isVpnActuallyWorking waits for that
     * lookup before reading it.
     */
    @Volatile
    internal var baselineIP: String? = null
    @Volatile
    private var baselineJob: Job? = null
    /**
     * Entries pile up across calls until performFullValidation or clearErrors empties the list.
     */
    internal val errors = mutableListOf<String>()

    /**
     * Validates that the native library is loaded correctly
     */
    fun validateNativeLibrary(): Boolean {
        return try {
            val xrayManager = XrayManager()
            if (xrayManager.isLibraryLoaded()) {
                true
            } else {
                errors.add("Native library not loaded")
                false
            }
        } catch (e: Exception) {
            logError("Native library validation failed: ${e.message}")
            errors.add("Native library validation error: ${e.message}")
            false
        }
    }

    /**
     * Records the baseline IP address without VPN connected
     */
    fun recordBaselineIP() {
        // Returns at once; isVpnActuallyWorking awaits the lookup before comparing.
        baselineJob = CoroutineScope(Dispatchers.IO).launch {
            baselineIP = getPublicIP()
        }
    }

    /**
     * Gets the current public IP address
     */
    suspend fun getPublicIP(): String? = withContext(Dispatchers.IO) {
        try {
            // Endpoints are tried in list order. The first HTTP 200 ends the loop with whatever
            // the parser returns, even null, so later endpoints are not tried.
            ipCheckEndpoints.forEach { endpoint ->
                try {
                    val connection = URL(endpoint).openConnection() as HttpsURLConnection
                    connection.apply {
                        requestMethod = "GET"
                    }

                    // Non-200 responses and exceptions fall through to the next endpoint.
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        val response = connection.inputStream.bufferedReader().readText()
                        return@withContext parseIpFromResponse(response, endpoint)
                    }
                } catch (e: Exception) {
                    logWarning("Failed to get IP from $endpoint: ${e.message}")
                }
            }
            null
        } catch (e: Exception) {
            logError("Failed to get public IP: ${e.message}")
            null
        }
    }

    /**
     * The public IP that one endpoint reports, or null when it doesn't answer 200 (fetchPublicIp
     * tries them in turn).
     */
    internal fun fetchIpFrom(endpoint: String): String? {
        val connection = URL(endpoint).openConnection() as HttpURLConnection
        return try {
            connection.requestMethod = "GET"
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                parseIpFromResponse(connection.inputStream.bufferedReader().readText(), endpoint)
            } else {
                null
            }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Extracts the IP address from an endpoint's response, picking the format by endpoint
     */
    private fun parseIpFromResponse(response: String, endpoint: String): String? {
        return try {
            when {
                endpoint.contains("httpbin.org") -> {
                    // httpbin.org reports the address as "origin"
                    Regex("\"origin\":\\s*\"([^\"]+)\"").find(response)?.groupValues?.get(1)
                }
                endpoint.contains("ipify.org") -> {
                    // ipify, ipinfo and myip share the same "ip" JSON key.
                    Regex("\"ip\":\\s*\"([^\"]+)\"").find(response)?.groupValues?.get(1)
                }
                endpoint.contains("ipinfo.io") -> {
                    Regex("\"ip\":\\s*\"([^\"]+)\"").find(response)?.groupValues?.get(1)
                }
                endpoint.contains("myip.com") -> {
                    Regex("\"ip\":\\s*\"([^\"]+)\"").find(response)?.groupValues?.get(1)
                }
                else -> {
                    // Plain text response holding only the address
                    val trimmed = response.trim()
                    if (Regex("\\d+\\.\\d+\\.\\d+\\.\\d+").matches(trimmed)) trimmed else null
                }
            }
        } catch (e: Exception) {
            logError("Failed to parse IP from $endpoint: ${e.message}")
            null
        }
    }

    /**
     * Checks if the current IP has changed from baseline (VPN working indicator)
     */
    suspend fun isVpnActuallyWorking(): Boolean = withContext(Dispatchers.IO) {
        baselineJob?.join()
        val currentIP = getPublicIP()

        when {
            // Without a baseline, any address that can be fetched counts as working, so this
            // cannot tell a tunnelled route from a direct one.
            baselineIP == null -> {
                logWarning("No baseline IP recorded")
                // Try to at least verify we can get an IP
                currentIP != null
            }
            currentIP == null -> {
                errors.add("Cannot determine current IP address")
                false
            }
            // The same address means traffic still leaves from where it did before the baseline
            // was recorded.
            currentIP == baselineIP -> {
                errors.add("IP address unchanged - VPN may not be working")
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * Tests DNS resolution to check for DNS leaks
     */
    suspend fun checkDnsLeaks(): DnsLeakResult = withContext(Dispatchers.IO) {
        val results = mutableListOf<String>()

        dnsTestHosts.forEach { host ->
            try {
                val ip = InetAddress.getByName(host).hostAddress
                if (ip != null) {
                    results.add("$host -> $ip")
                }
            } catch (e: Exception) {
                logWarning("DNS test failed for $host: ${e.message}")
            }
        }

        // Error only when every host fails; a single resolved host is enough for Success.
        if (results.isEmpty()) {
            DnsLeakResult.Error("Could not resolve any test domains")
        } else {
            DnsLeakResult.Success(results)
        }
    }

    /**
     * Tests if we can reach essential internet services through VPN
     */
    suspend fun testServerReachability(host: String = "1.1.1.1", port: Int = 443): Boolean =
        withContext(Dispatchers.IO) {
        try {
            // The constructor connects with no timeout set, so an unreachable host blocks until
            // the OS gives up. The socket is closed as soon as it opens.
            Socket(InetAddress.getByName(host), port).use {
                true
            }
        } catch (e: Exception) {
            logWarning("Server reachability test failed for $host:$port - ${e.message}")
            errors.add("Cannot reach $host:$port - ${e.message}")
            false
        }
    }

    /**
     * Comprehensive VPN validation
     */
    suspend fun performFullValidation(): ValidationResult = withContext(Dispatchers.IO) {
        val startTime = System.currentTimeMillis()
        // Reset at the start so the returned list only covers this run; every check below adds to
        // it.
        errors.clear()

        val results = mutableMapOf<String, Any>()

        // 1. Check native library
        results["library_loaded"] = validateNativeLibrary()

        // 2. Test IP change
        results["ip_changed"] = isVpnActuallyWorking()

        // 3. Check DNS
        val dnsResult = checkDnsLeaks()
        // Stored as the result object rather than a Boolean, and left out of the pass decision.
        results["dns_check"] = dnsResult

        // 4. Test basic connectivity
        results["connectivity"] = testServerReachability("1.1.1.1", 53)

        // 5. Test HTTPS connectivity
        results["https_connectivity"] = testServerReachability("www.google.com", 443)

        // These four keys were stored as Booleans above, so the casts hold.
        val allPassed = listOf(
            results["library_loaded"] as Boolean,
            results["ip_changed"] as Boolean,
            results["connectivity"] as Boolean,
            results["https_connectivity"] as Boolean
        ).all { it }

        logInfo("Full VPN validation completed in ${System.currentTimeMillis() - startTime}ms - All passed: $allPassed")

        ValidationResult(
            success = allPassed,
            results = results,
            errors = errors.toList()
        )
    }

    /**
     * Monitors connection health over time
     */
    suspend fun monitorConnectionHealth(): ConnectionHealthMetrics = withContext(Dispatchers.IO) {
        val startTime = System.currentTimeMillis()
        // Three servers, so successRate can only be 0, 1/3, 2/3 or 1.
        val connectivityTests = listOf("1.1.1.1", "8.8.8.8", "9.9.9.9")

        var successfulConnections = 0
        val latencies = mutableListOf<Long>()

        connectivityTests.forEach { server ->
            val testStart = System.currentTimeMillis()
            // Uses the default port 443. Latency covers the TCP connect only, and only successful
            // tries count.
            if (testServerReachability(server)) {
                successfulConnections++
                latencies.add(System.currentTimeMillis() - testStart)
            }
        }

        ConnectionHealthMetrics(
            successRate = successfulConnections.toFloat() / connectivityTests.size,
            averageLatency = if (latencies.isNotEmpty()) latencies.average().toLong() else -1,
            testDuration = System.currentTimeMillis() - startTime
        )
    }

    /**
     * Checks that the active network has validated internet access
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        // Both flags are required, so a network that offers internet but failed validation counts
        // as not connected.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * Measures how long fetching the first IP check endpoint takes in milliseconds, or -1 on failure
     */
    private suspend fun measureConnectionSpeed(): Long = withContext(Dispatchers.IO) {
        try {
            val testStart = System.currentTimeMillis()
            // Only the first endpoint is timed. The figure covers connecting, the TLS handshake
            // and reading the whole body.
            val connection = URL(ipCheckEndpoints.first()).openConnection() as HttpsURLConnection
            connection.inputStream.bufferedReader().readText()
            System.currentTimeMillis() - testStart
        } catch (e: Exception) {
            -1L
        }
    }

    /**
     * Measures the time to open a connection in milliseconds, or -1 on failure
     */
    private suspend fun measureLatency(): Long = withContext(Dispatchers.IO) {
        try {
            val testStart = System.currentTimeMillis()
            Socket("1.1.1.1", 443).use { }
            System.currentTimeMillis() - testStart
        } catch (e: Exception) {
            -1L
        }
    }

    /**
     * Measures the share of test hosts that could not be reached
     */
    private suspend fun measurePacketLoss(): Float = withContext(Dispatchers.IO) {
        var failures = 0
        dnsTestHosts.forEach { host ->
            try {
                Socket(host, 443).use { }
            } catch (e: Exception) {
                failures++
            }
        }
        // Four hosts, so the result moves in steps of 0.25; one failure gives 0.25.
        failures.toFloat() / dnsTestHosts.size
    }

    /**
     * Rates the connection; it fails unless both connected and working
     */
    internal fun determineConnectionQuality(
        isConnected: Boolean,
        hasIssues: Boolean,
        isWorking: Boolean
    ): ConnectionQuality {
        return when {
            // A failure outranks issues, so a broken connection never rates POOR.
            !isConnected || !isWorking -> ConnectionQuality.FAILED
            hasIssues -> ConnectionQuality.POOR
            isConnected && isWorking && !hasIssues -> ConnectionQuality.EXCELLENT
            else -> ConnectionQuality.FAIR
        }
    }

    // These log hooks do nothing
    internal fun logDebug(message: String) {}

    internal fun logError(message: String) {}

    internal fun logInfo(message: String) {}

    internal fun logWarning(message: String) {}

    /**
     * Clears any recorded baseline data
     */
    fun clearBaselineIP() {
        baselineIP = null
    }

    /**
     * Clears validation errors
     */
    fun clearErrors() {
        errors.clear()
    }

    /**
     * Gets current validation errors
     */
    fun getErrors(): List<String> = errors.toList()

    companion object {
        private val dnsTestHosts = listOf(
            "google.com",
            "cloudflare.com",
            "1.1.1.1",
            "8.8.8.8"
        )

        // List order is the order of preference; measureConnectionSpeed only uses the first entry.
        internal val ipCheckEndpoints = listOf(
            "https://httpbin.org/ip",
            "https://api.ipify.org?format=json",
            "https://ipinfo.io/json",
            "https://api.myip.com"
        )
    }
}
