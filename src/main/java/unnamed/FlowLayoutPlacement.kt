/*
 * Positions each measured child of a flow line inside a placement scope. For the first
 * placementParams.count children it reads the main-axis offset already stored in placementParams.
 * It then picks a cross-axis alignment from the child's FlowParentData, or the default when that
 * is absent, and lets the alignment choose an offset within crossAxisSize. Measurement must have
 * filled measureData.placeables at those indices first, since each one is force-unwrapped.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class FlowLayoutPlacement(
    val measureData: FlowMeasureData,
    val placementParams: PlacementParams,
    val measureScope: MeasureScope,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Orientation 1 lays the main axis along x.
        val layoutDirection =
            if (measureData.orientation == 1) {
                LayoutDirection.Ltr
            } else {
                measureScope.layoutDirection
            }
        val count = placementParams.count
        for (i in 0 until count) {
            val placeable = measureData.placeables[i]!!
            val mainAxisPosition = placementParams.mainAxisPositions[i]
            val parentData = measureData.measurables[i].parentData as? FlowParentData
            val crossAxisAvailableSize = placementParams.crossAxisSize
            val crossAxisAlignment =
                parentData?.crossAxisAlignment ?: measureData.defaultCrossAxisAlignment
            // Cross-axis space the child leaves unused, e.g. 100 available minus 60 used gives 40.
            // It is handed to the cross-axis alignment.
            val crossAxisExtraSpace =
                crossAxisAvailableSize -
                    if (measureData.orientation == 1) placeable.height else placeable.width
            val crossAxisPosition =
                crossAxisAlignment.align(
                    crossAxisExtraSpace,
                    layoutDirection,
                    placeable,
                    crossAxisAvailableSize,
                )

            with(scope) {
                // Orientation 1 puts the main offset on x and the cross offset on y; any other
                // value swaps them.
                if (measureData.orientation == 1) {
                    placeable.place(mainAxisPosition, crossAxisPosition)
                } else {
                    placeable.place(crossAxisPosition, mainAxisPosition)
                }
            }
        }
    }
}
