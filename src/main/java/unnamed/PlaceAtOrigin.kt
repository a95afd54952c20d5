/*
 * Placement callback that puts its placeable at (0, 0) with place, so the position is not mirrored
 * for right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceAtOrigin(
    val placeable: Placeable
) : LambdaBase(1), Callback {
    override fun invoke(p1: Any?): Any {
        val u = p1 as Placeable.PlacementScope
        with(u) {
            placeable.place(0, 0)
        }
        return Unit
    }
}
