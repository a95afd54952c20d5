/*
 * Places a measured child inside a larger box, asking the owner's alignment function for the
 * offset that fits the child into the space left over.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class OffsetPlacementLambda(
    private val owner: ConstrainedSizeNode,
    private val maxWidth: Int,
    private val placeable: Placeable,
    private val maxHeight: Int,
    private val scope: MeasureScope
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val placementScope = p1 as Placeable.PlacementScope
        val alignment: Lambda<*> = owner.alignment
        val width = placeable.width
        // Alignment gets the free space and the layout direction; with a 100x50 box and a 60x50
        // child it receives IntSize(40, 0), and a child larger than the box gives negative
        // components.
        @Suppress("UNCHECKED_CAST")
        val offset = (alignment as Function2<Any?, Any?, Any?>)
            .invoke(IntSize(maxWidth - width, maxHeight - placeable.height), scope.layoutDirection) as IntOffset
        with(placementScope) { placeable.place(offset) }
        return Unit
    }
}
