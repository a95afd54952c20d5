/*
 * Places the wrapped placeable at offset zero with z-index zero in the given placement scope;
 * placeRelative mirrors the position in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlaceRelativeLambda(val placeable: Placeable) : LambdaBase(1), Callback {
    override fun invoke(scope: Any?): Any? {
        with(scope as Placeable.PlacementScope) {
            with(placeable) { placeRelative(0, 0, zIndex = 0f) }
        }
        return Unit
    }

}
