package com.tordalix.app.ui

/**
 * Step of a connection attempt shown under the connect button while vpnState is CONNECTING.
 */
enum class ConnectionProgress {
    IDLE,
    FINDING_BEST_SERVER,
    CONNECTING_TO_SERVER,
}
