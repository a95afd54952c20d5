/*
 * Places a single measured child at a fixed offset during placement. The spec's x and y are
 * converted to whole pixels through the measure scope's density.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlaceOffsetLambda(
    val offsetSpec: OffsetSpec,
    val placeable: Placeable,
    val measureScope: MeasureScope,
) : Function1<PlacementScope, Unit> {
    override operator fun invoke(scope: PlacementScope) {
        // When relative is set, placeRelative mirrors x in right-to-left layouts. Otherwise place
        // keeps x as given, whatever the layout direction.
        if (offsetSpec.relative) {
            with(scope) {
                placeable.placeRelative(
                    x = with(measureScope) { offsetSpec.x.roundToPx() },
                    y = with(measureScope) { offsetSpec.y.roundToPx() }
                )
            }
        } else {
            with(scope) {
                placeable.place(
                    x = with(measureScope) { offsetSpec.x.roundToPx() },
                    y = with(measureScope) { offsetSpec.y.roundToPx() }
                )
            }
        }
    }
}
