package unnamed

import android.net.LocalSocket
import android.net.LocalSocketAddress
import java.io.FileDescriptor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Hands the TUN file descriptor to the started tun2socks process through its unix socket
 * (sockPath, the process's --sock-path). The process creates the socket after it starts, so the
 * send is tried a few times with growing pauses.
 */
class ProbeStepLauncher(
    private val sockPath: String,
    private val tunFd: FileDescriptor,
    completion: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (attempt in 0 until 6) {
            delay(50L shl attempt)
            try {
                LocalSocket().use { socket ->
                    socket.connect(LocalSocketAddress(sockPath, LocalSocketAddress.Namespace.FILESYSTEM))
                    socket.setFileDescriptorsForSend(arrayOf(tunFd))
                    socket.outputStream.write(42)
                }
                return
            } catch (e: Exception) {
                // Not listening yet: try again
            }
        }
    }
}
