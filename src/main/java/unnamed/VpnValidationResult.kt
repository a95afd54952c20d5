package unnamed

/** The VPN validation run (VpnValidator.VpnValidationContinuation) and what it found. */
data class VpnValidationResult(
    val isVpnWorking: Boolean,
    val baselineIP: String?,
    val currentIP: String?,
    val ipChanged: Boolean,
    val dnsLeaksDetected: Boolean,
    val nativeLibValid: Boolean,
    val serverReachable: Boolean,
    val connectionQuality: ConnectionQuality,
    val validationErrors: List<String>,
)

/** How VpnValidator rates a connection. */
enum class ConnectionQuality {
    EXCELLENT,
    FAIR,
    POOR,
    FAILED,
}
