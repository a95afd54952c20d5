package com.tordalix.app.utils

/** What VpnValidator.checkDnsLeaks found: the test hosts that resolved, or that none did. */
sealed class DnsLeakResult {
    data class Success(val results: List<String>) : DnsLeakResult()

    data class Error(val message: String) : DnsLeakResult()
}

/** VpnValidator.performFullValidation: every check's outcome by name, and the errors seen. */
data class ValidationResult(
    val success: Boolean,
    val results: Map<String, Any>,
    val errors: List<String>,
)

/** VpnValidator.monitorConnectionHealth: share of test servers reached and their mean connect time. */
data class ConnectionHealthMetrics(
    val successRate: Float,
    val averageLatency: Long,
    val testDuration: Long,
)
