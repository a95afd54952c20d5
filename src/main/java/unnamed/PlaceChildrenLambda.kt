/*
 * Places every measured child of a box-style layout during the placement pass. Each child is
 * handed to placeInBox together with its measurable, the layout direction, the two helper values
 * and the alignment.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class PlaceChildrenLambda(
    val placeables: Array<Placeable?>,
    val measurables: List<Measurable>,
    val measureScope: MeasureScope,
    val leftPadding: ArrangementHelper,
    val topPadding: ArrangementHelper,
    val alignment: BoxMeasurePolicy,
) : Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        // placeables and measurables are paired by index, so measurables needs at least as many
        // entries as placeables. Every placeable slot must also be filled, because a null slot
        // fails the cast.
        for (i in placeables.indices) {
            placeInBox(
                scope,
                placeables[i] as Placeable,
                measurables[i],
                measureScope.layoutDirection,
                leftPadding.value,
                topPadding.value,
                alignment.alignment
            )
        }
    }
}
