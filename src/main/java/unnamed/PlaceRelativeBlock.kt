/*
 * Places the wrapped placeable at (0, 0); placeRelative mirrors that position in right-to-left
 * layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceRelativeBlock : LambdaBase, Callback {

    val placeable: Placeable

    constructor(placeable: Placeable) : super(1) {
        this.placeable = placeable
    }

    override fun invoke(
        session: Any?
    ): Any? = with(session as Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
}
