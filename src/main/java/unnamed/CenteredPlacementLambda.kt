/*
 * Places a measured element centered within an x by y area.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

class CenteredPlacementLambda(
    private val x: Int,
    private val y: Int,
    private val placeable: Placeable
) : LambdaBase(1) {

    operator fun invoke(scope: Placeable.PlacementScope) {
        val width = placeable.width
        // The offset is half the leftover space, rounded: x=100 and width=41 give 29.5, which
        // rounds to 30. It is negative when the element is larger than the area.
        val xOffset = ((x - width) / 2.0f).roundToInt()
        val yOffset = ((y - placeable.height) / 2.0f).roundToInt()
        with(scope) { placeable.place(xOffset, yOffset) }
    }
}
