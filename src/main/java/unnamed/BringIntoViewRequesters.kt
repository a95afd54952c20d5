/*
 * Keeps the bring-into-view requester nodes and forwards each request to every node whose layout
 * is still attached.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize

internal class BringIntoViewRequesters {
    /**
     * The vector starts with room for 16 requesters.
     */
    val requesters = MutableVector<BringIntoViewRequesterNode>(16)

    /**
     * Requesters are handled one after another, each call suspending until its responder finishes.
     * A null rect asks for the node's whole layout bounds.
     */
    suspend fun bringIntoView(rect: Rect?) {
        requesters.forEach {
            with(it) {
                val responder = BringIntoViewResponderKey.current ?: defaultResponder
                coordinates?.let { coordinates ->
                    if (coordinates.isAttached) {
                        responder.bringIntoView(coordinates) {
                            rect ?: it.coordinates?.let { layout -> Rect(Offset.Zero, layout.size.toSize()) }
                        }
                    }
                }
            }
        }
    }
}
