/*
 * Wraps a method reference on a stored receiver as a one-argument function, and the stored mode
 * decides which method invoke calls.
 */
package unnamed

import com.tordalix.app.core.AndroidVpnService
import com.tordalix.app.ui.ConnectionViewModel
import java.net.Socket

class ReceiverFunction : ReferenceBase, (Any?) -> Any? {
    val mode: Int

    constructor(arity: Int, receiver: Any?, c: Class<*>, name: String, sig: String, flags: Int, mode: Int) : super(arity, flags, c, receiver, name, sig) {
        this.mode = mode
    }

    /**
     * Names the reference formatBytes when i is 4 and formatSpeed otherwise, with arity 1 and
     * flags 0.
     */
    constructor(receiver: Any?, i: Int) : super(1, 0, ConnectionViewModel::class.java, receiver, if (i == 4) "formatBytes" else "formatSpeed", if (i == 4) "formatBytes(J)Ljava/lang/String;" else "formatSpeed(J)Ljava/lang/String;") {
        this.mode = i
    }

    override fun invoke(obj: Any?): Any?  {
        // Modes 0 and 1 both pass a Socket to protect on the service. Modes 3 and 4 turn a Number
        // into a Long for formatSpeed or formatBytes. Any other mode throws
        // UnsupportedOperationException. A receiver or argument of the wrong type fails its cast.
        when (this.mode) {
            0 -> {
                return (this.receiver as AndroidVpnService).protect(obj as Socket)
            }
            1 -> {
                return (this.receiver as AndroidVpnService).protect(obj as Socket)
            }
            3 -> {
                return (this.receiver as ConnectionViewModel).formatSpeed((obj as Number).toLong())
            }
            4 -> {
                return (this.receiver as ConnectionViewModel).formatBytes((obj as Number).toLong())
            }
            else -> throw UnsupportedOperationException("mode $mode: library body, kept out of the build (LibraryReceiverFunction.kt)")
        }
    }
}
