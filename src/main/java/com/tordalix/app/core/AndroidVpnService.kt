package com.tordalix.app.core

import android.net.VpnService
import unnamed.VlessConfig

/**
 * The VpnService of the direct VLESS/REALITY connection (VLESSConnection, RealityHandshake): its
 * sockets are protected through it. serverConfig is the server VpnManager last chose.
 */
open class AndroidVpnService : VpnService() {
    companion object {
        @JvmField
        var serverConfig: VlessConfig? = null
    }
}
