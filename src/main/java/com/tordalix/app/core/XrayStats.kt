package com.tordalix.app.core

/**
 * Data class for Xray connection statistics
 */
data class XrayStats(
    val uplink: Long,
    val downlink: Long,
    val uplinkTotal: Long,
    val downlinkTotal: Long
) {
    companion object {

        /**
         * Statistics with all counters at zero
         */
        fun empty(): XrayStats = XrayStats(0L, 0L, 0L, 0L)
    }

    /**
     * Sum of both totals. Long addition wraps silently on overflow.
     */
    val totalBytes: Long
        get() = uplinkTotal + downlinkTotal
}
