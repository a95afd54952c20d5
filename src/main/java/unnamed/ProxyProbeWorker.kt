package unnamed

import kotlin.collections.IndexedValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

suspend fun runProbeSteps(steps: Array<out Flow<Any?>>, index: Int, remaining: AtomicInteger, finisher: SendChannel<IndexedValue<Any?>>) {
    try {
        steps[index].collect { value -> finisher.send(IndexedValue(index, value)) }
    } finally {
        // The last flow to finish closes the shared channel
        if (remaining.decrementAndGet() == 0) {
            finisher.close(null)
        }
    }
}

private fun probeServer(
    connection: TlsConnection,
    config: VlessConfig,
    host: String,
    port: Int,
    index: Int,
): Boolean {
    return try {
        val socket = connection.socket ?: return false
        if (!socket.isConnected || socket.isClosed) {
            return false
        }

        val out = socket.getOutputStream()
        val inp = socket.getInputStream()

        val request = TlsConnection.buildAddressPacket(connection, config.uuid, host, port, index)
        out.write(request)
        out.flush()

        socket.setSoTimeout(2000)

        // Drain a pending response without waiting for one
        val scratch = ByteArray(1024)
        try {
            if (inp.available() > 0) {
                inp.read(scratch)
            }
        } catch (e: Exception) {
        }
        socket.setSoTimeout(10000)

        true
    } catch (e: Exception) {
        false
    }
}

/**
 * The VLESS session start of TlsConnection.startSession, run on the IO dispatcher: the request
 * header for host:port (TCP) goes out on the connection's TLS socket.
 */
class ProxyProbeWorker(
    private val port: Int,
    private val timeout: Int,
    completion: Continuation<Any?>?,
    private val config: VlessConfig,
    private val connection: TlsConnection,
    private val host: String,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = probeServer(connection, config, host, port, 6)
}

/** TlsConnection.startSession as RealityHandshake calls it. */
suspend fun TlsConnection.startSession(config: VlessConfig, host: String, port: Int, timeout: Int): Boolean =
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        TlsConnection.startSession(this, config, host, port, timeout, continuation)
    } as Boolean

/**
 * Checks a fresh REALITY connection: the VLESS probe header goes out and the server must not
 * close the connection at once (a read that ends the stream fails; data or a quiet timeout pass).
 */
fun verify(connection: TlsConnection, config: VlessConfig): Boolean {
    return try {
        val socket = connection.socket ?: return false
        socket.outputStream.write(TlsConnection.buildProbePacket(connection, config))
        socket.outputStream.flush()
        val previousTimeout = socket.soTimeout
        socket.soTimeout = 3000
        try {
            socket.inputStream.read() != -1
        } catch (e: java.net.SocketTimeoutException) {
            true
        } finally {
            socket.soTimeout = previousTimeout
        }
    } catch (e: Exception) {
        false
    }
}
