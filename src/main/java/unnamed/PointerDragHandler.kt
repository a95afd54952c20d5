/*
 * Forwards a pointer change's position to onDrag, run with dragScope as receiver.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

private suspend fun PointerDragHandler(onDrag: suspend DensityWrapper.(Offset) -> Unit, dragScope: DensityWrapper, change: PointerInputChange) {
    dragScope.onDrag(change.position)
}
