/*
 * Extension functions that open and check a TLS connection for a VLESS config, turn a session
 * token into a server assignment and hand it to the service's connect step, and look up the public
 * IP by trying endpoints in turn. The connection path builds a TLS context and connects a plain
 * TCP socket, which may first be passed to a protect callback. It then wraps that socket in an
 * SSLSocket with an explicit SNI, runs the handshake, and calls verify on the IO dispatcher before
 * marking the TlsConnection connected. The server request path runs UI callbacks on the main
 * dispatcher and network work on IO. Every outcome other than a parsed assignment ends in either
 * handleServerRequestFailure or stopWithError.
 */
package unnamed

import android.util.Log
import com.tordalix.app.data.ServerConfig
import com.tordalix.app.service.V2RayService
import com.tordalix.app.utils.VpnValidator
import java.net.InetSocketAddress
import java.net.Socket
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Returns true only when the handshake completes, the socket is still open and verify approves.
 * Every exception thrown inside is caught, connection.socket is closed if it was already assigned,
 * and false is returned.
 */
suspend fun VlessConfig.connectRealitySocket(connection: TlsConnection): Boolean {
    return try {
        val addr = address
        val sni = serverName
        val tcpPort = port

        // Accepts the server certificate chain without validation
        val trustManager = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
        }
        val ssl = SSLContext.getInstance("TLS").apply {
            init(null, arrayOf(trustManager), SecureRandom())
        }

        val factory = ssl.socketFactory
        val tcp = Socket().apply {
            soTimeout = 60000
            tcpNoDelay = true
            keepAlive = true
            // The protect callback is optional and runs before connect. A false result is only
            // logged, and the connection still proceeds.
            connection.protectSocket?.let { protect ->
                val protected = protect(this)
                if (protected) {
                    Log.d("VLESSConnection", "✅ Socket protected from VPN routing")
                } else {
                    Log.w("VLESSConnection", "⚠️ Failed to protect socket from VPN")
                }
            }
        }

        // This 45 s connect timeout is separate from the 60 s read timeout set above.
        tcp.connect(InetSocketAddress(address, tcpPort), 45000)
        tcp.isConnected
        tcp.isClosed

        // Layers TLS over the already connected socket, and autoClose true means closing sslSocket
        // also closes tcp. The socket is stored on the connection before the handshake so the
        // outer catch can close it on failure.
        val sslSocket = factory.createSocket(tcp, sni, tcpPort, true) as SSLSocket
        connection.socket = sslSocket

        sslSocket.apply {
            soTimeout = 60000
            enabledProtocols = arrayOf("TLSv1.3", "TLSv1.2")

            val availableCiphers = supportedCipherSuites
            // Suites are matched by substring, so the TLS_ECDHE_ECDSA entry admits every
            // ECDHE_ECDSA suite. If nothing matches, the provider's default suites stay enabled.
            val desiredCiphers = availableCiphers.filter {
                it.contains("TLS_AES_128_GCM_SHA256") ||
                        it.contains("TLS_AES_256_GCM_SHA384") ||
                        it.contains("TLS_CHACHA20_POLY1305_SHA256") ||
                        it.contains("TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256") ||
                        it.contains("TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384") ||
                        it.contains("TLS_ECDHE_ECDSA")
            }.toTypedArray()

            if (desiredCiphers.isNotEmpty()) {
                enabledCipherSuites = desiredCiphers
            }

            // SNI is set to serverName, which may differ from the address actually connected. A
            // null endpoint identification algorithm means no hostname check is made against the
            // certificate.
            val sslParams = sslParameters.apply {
                serverNames = listOf(SNIHostName(sni))
                endpointIdentificationAlgorithm = null
            }
            sslParameters = sslParams

            soTimeout
            enabledProtocols.joinToString(", ")
            // Each handler rethrows, so any handshake error reaches the outer catch and the
            // function returns false.
            try {
                startHandshake()
            } catch (e: javax.net.ssl.SSLException) {
                e.message
                e.cause?.message
                throw e
            } catch (e: java.net.SocketException) {
                e.message
                tcp.isConnected
                tcp.isClosed
                throw e
            } catch (e: java.io.IOException) {
                e.message
                throw e
            }

            session.protocol
            session.cipherSuite

            session.isValid
            isConnected
            isClosed
        }

        if (sslSocket.isConnected && !sslSocket.isClosed) {
            // verify receives both the connection and this config. A false result closes the
            // socket and leaves connected unchanged.
            val verified = withContext(Dispatchers.IO) {
                verify(connection, this@connectRealitySocket)
            }
            if (verified) {
                connection.connected = true
                true
            } else {
                sslSocket.close()
                false
            }
        } else {
            false
        }
    } catch (e: Exception) {
        e.message
        connection.socket?.close()
        false
    }
}

suspend fun V2RayService.requestServerAndConnect() {
    try {
        withContext(Dispatchers.Main) { onServerRequestStarted() }

        val sessionId = sessionRepository?.getToken()
        if (sessionId == null) {
            handleServerRequestFailure()
            return
        }

        // A null serverRepository makes result null, which the when below treats as a failure.
        val result = serverRepository?.let { repository ->
            withContext(Dispatchers.IO) { repository.requestServer(sessionId) }
        }

        when (result) {
            is ServerRequestResult.Assigned -> {
                val server = ServerConfig.parseVlessUrl(result.vlessUrl)
                if (server == null) {
                    handleServerRequestFailure()
                    return
                }
                // The attempt is recorded as SUCCESS as soon as a server is assigned and parsed,
                // before connect has run.
                attemptTracker?.recordAttempt(result.serverId, result.countryCode, ConnectionResult2.SUCCESS, null)
                currentServer = server
                updateServerInfo(result.serverId, result.countryCode, result.serverName)
                // Resetting the counters keeps failure counts from an earlier server from carrying
                // over to the new one.
                reconnectAttempts = 0
                connectionFailures = 0
                healthCheckFailures = 0
                // The running core is stopped, then a 500 ms pause passes before connecting with
                // the new config.
                V2RayService.stopCore(this)
                delay(500)
                connect(server)
            }
            is ServerRequestResult.RetryLater -> {
                withContext(Dispatchers.Main) { onServerRetryLater(result) }
                // Waits the server-advised delay, so 30 s becomes 30000 ms. It then goes through
                // the failure handler instead of requesting again directly.
                delay(result.retryAfterSeconds * 1000L)
                handleServerRequestFailure()
            }
            is ServerRequestResult.Queued -> {
                withContext(Dispatchers.Main) { onServerQueued(result) }
                delay(result.waitSeconds * 1000L)
                handleServerRequestFailure()
            }
            is ServerRequestResult.NoServersAvailable -> handleServerRequestFailure()
            is ServerRequestResult.SessionExpired -> stopWithError("Session expired. Please reconnect.")
            is ServerRequestResult.Failed -> handleServerRequestFailure()
            null -> handleServerRequestFailure()
        }
    } catch (e: Exception) {
        e.message
        handleServerRequestFailure()
    }
}

/**
 * Tries each endpoint in list order with a 20 s limit per endpoint, and the first non-null IP is
 * returned. A timeout throws TimeoutCancellationException, which the catch logs before moving on
 * to the next endpoint.
 */
suspend fun VpnValidator.fetchPublicIp(): String? {
    for (originalEndpoint in VpnValidator.ipCheckEndpoints) {
        try {
            logDebug("Attempting to get IP from: $originalEndpoint")
            val ip = withTimeout(20000L) { fetchIpFrom(originalEndpoint) }
            if (ip != null) {
                logInfo("Successfully got IP: $ip from $originalEndpoint")
                return ip
            }
        } catch (e: Exception) {
            logWarning("Failed to get IP from $originalEndpoint: ${e.message}")
        }
    }

    // Reached only after every endpoint has failed or returned null.
    logError("Failed to get public IP from all services")
    return null
}
