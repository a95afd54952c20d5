package unnamed

import com.tordalix.app.core.RealityTrustManager
import javax.net.ssl.SNIHostName

/**
 * Opens the REALITY TLS connection to the configured server and starts the VLESS session on it.
 */
class RealityHandshake(
    private val serverName: kotlin.String,
    private val port: kotlin.Int,
    private val timeout: kotlin.Int,
    private val connection: unnamed.TlsConnection,
    private val config: VlessConfig
) {
    /**
     * Establish REALITY connection
     * Returns true if the handshake and the VLESS session succeeded
     */
    suspend fun connect(): kotlin.Boolean {
        try {
            // The TLS layer uses config's name and port. The constructor's serverName, port and
            // timeout only go to startSession.
            val networkSni: kotlin.String = config.serverName
            val networkPort: kotlin.Int = config.port

            // SSL context with the REALITY trust manager
            val sslContext: javax.net.ssl.SSLContext = javax.net.ssl.SSLContext.getInstance("TLS")

            // Certificate acceptance is delegated entirely to RealityTrustManager built from
            // config.
            val trustManagers: kotlin.Array<javax.net.ssl.TrustManager> = arrayOf<javax.net.ssl.TrustManager>(RealityTrustManager(config))
            sslContext.init(null, trustManagers, java.security.SecureRandom())

            val sslSocketFactory: javax.net.ssl.SSLSocketFactory = sslContext.socketFactory

            // Plain TCP socket, kept out of the VPN routing when a protector is set
            val rawSocket: java.net.Socket = java.net.Socket().apply {
                // 10 s read timeout. The connect timeout below is 5 s.
                soTimeout = 10000
                // Set TCP_NODELAY for lower latency
                tcpNoDelay = true
                // Set SO_KEEPALIVE to detect dead connections
                keepAlive = true

                // Protect socket from VPN routing
                val protectSocket: ((java.net.Socket) -> kotlin.Boolean)? = connection.protectSocket
                // Runs on the still unconnected socket, before connect. A false result is only
                // logged and the connection proceeds.
                if (protectSocket != null) {
                    when (protectSocket(this)) {
                        true -> android.util.Log.d("VLESSConnection", "\u2705 Socket protected from VPN routing")
                        false -> android.util.Log.w("VLESSConnection", "\u26a0\ufe0f Failed to protect socket from VPN")
                    }
                }

                // Connect to the actual server
                connect(java.net.InetSocketAddress(config.address, networkPort), 5000)
            }

            // Upgrade to TLS with SNI
            val sslSocket: javax.net.ssl.SSLSocket = sslSocketFactory.createSocket(
                rawSocket,
                networkSni,
                networkPort,
                true // Auto-close parent socket
            ) as javax.net.ssl.SSLSocket

            // Store the TLS socket on the connection
            connection.socket = sslSocket
            // Read timeout is set again on the TLS layer, which now performs all reads.
            sslSocket.soTimeout = 10000

            // Allow only TLS 1.3 and TLS 1.2
            sslSocket.enabledProtocols = arrayOf("TLSv1.3", "TLSv1.2")

            // Set SNI (Server Name Indication)
            val sslParameters: javax.net.ssl.SSLParameters = sslSocket.sslParameters
            // SNI comes from config.serverName while TCP goes to config.address, so the name sent
            // can differ from the host dialled.
            sslParameters.serverNames = listOf(SNIHostName(networkSni))
            // With no endpoint identification, only the trust manager decides whether the
            // certificate is accepted.
            sslParameters.endpointIdentificationAlgorithm = null // Disable hostname verification
            sslSocket.sslParameters = sslParameters

            // The handshake runs here so TLS failures reach the catch before any session starts.
            sslSocket.startHandshake()

            sslSocket.session.protocol

            // After TLS handshake, initialize VLESS session
            val sessionStarted: kotlin.Boolean = connection.startSession(
                config,
                serverName,
                port,
                timeout
            )

            // connected is set only after both TLS and the VLESS session succeed.
            if (sessionStarted) {
                connection.connected = true
                return true
            }
            // error - disconnect and return false
            sslSocket.close()
            return false
        } catch (e: Exception) {
            // Autoclose was requested, so closing the TLS socket also closes the TCP socket under
            // it.
            connection.socket?.close()
            return false
        }
    }
}
