package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * Places [placeable] at ([x], [y]) in the given placement scope.
 */
class PlacementLambda(private val x: Int, private val y: Int, private val placeable: Placeable) :
    Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // place needs the PlacementScope receiver, so it runs inside with(scope).
            placeable.place(x, y)
        }
    }
}
