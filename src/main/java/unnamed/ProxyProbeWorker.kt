package unnamed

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
