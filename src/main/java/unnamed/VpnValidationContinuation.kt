/*
 * Runs a fixed sequence of VPN checks and packages them into one result. The checks cover public
 * IP, tunnel activity, DNS leaks, the native library and server reachability. Three of them feed
 * the connection quality, and the accumulated errors are snapshotted at the end.
 */
package unnamed

import com.tordalix.app.utils.DnsLeakResult
import com.tordalix.app.utils.VpnValidator

/** Runs the full VPN validation and collects the results. */
suspend fun VpnValidator.VpnValidationContinuation(): VpnValidationResult {
    // Clearing first means the result lists only errors from this run.
    errors.clear()
    logInfo("Starting full VPN validation")

    val currentIp = getPublicIP()
    // True only when both IPs are known and differ.
    val ipChanged = baselineIP != null && currentIp != null && currentIp != baselineIP
    val vpnWorking = isVpnActuallyWorking()
    // Only an Error result from the DNS check counts as a leak.
    val dnsLeaks = checkDnsLeaks() is DnsLeakResult.Error
    val nativeValid = validateNativeLibrary()
    val serverReachable = testServerReachability()

    val quality = determineConnectionQuality(vpnWorking, dnsLeaks, serverReachable)

    return VpnValidationResult(
        isVpnWorking = vpnWorking,
        baselineIP = baselineIP,
        currentIP = currentIp,
        ipChanged = ipChanged,
        dnsLeaksDetected = dnsLeaks,
        nativeLibValid = nativeValid,
        serverReachable = serverReachable,
        connectionQuality = quality,
        validationErrors = errors.toList()
    )
}
