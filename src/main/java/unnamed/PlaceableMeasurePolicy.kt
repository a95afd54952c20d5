/*
 * Stacks every child at the origin, sizes the layout to the largest child width and largest child
 * height, and writes that size into sizeState.size on each measure pass. The Suppress list lets
 * the file use AnimatedVisibilityScopeImpl, imported as SizeStateHolder. Each intrinsic is
 * likewise the maximum over the children, or 0 when there are none.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.animation.AnimatedVisibilityScopeImpl as SizeStateHolder

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

class PlaceableMeasurePolicy(
    val sizeState: SizeStateHolder
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Each child gets the parent constraints unchanged, so the children measure independently
        // of one another.
        val placeables = measurables.map { it.measure(constraints) }

        // 取所有子项中的最大宽度与最大高度
        var totalWidth = 0
        // Width and height are maximised separately: children 100x40 and 60x80 give 100x80. With
        // no children, the layout is 0 by 0.
        var totalHeight = 0
        for (placeable in placeables) {
            if (totalWidth < placeable.width) {
                totalWidth = placeable.width
            }
            if (totalHeight < placeable.height) {
                totalHeight = placeable.height
            }
        }

        // Written inside measurement, so readers of sizeState.size see the size from the latest
        // pass.
        sizeState.size.value = IntSize(totalWidth, totalHeight)

        return layout(totalWidth, totalHeight) {
            for (placeable in placeables) {
                // All placeables go to (0,0) in list order, so later children draw over earlier
                // ones.
                placeable.place(0, 0)
            }
        }
    }

    /**
     * maxOfOrNull gives null for an empty list, and the elvis turns that into 0; the three
     * overrides below follow the same rule.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = measurables.maxOfOrNull {
        it.maxIntrinsicHeight(width)
    } ?: 0

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = measurables.maxOfOrNull {
        it.maxIntrinsicWidth(height)
    } ?: 0

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = measurables.maxOfOrNull {
        it.minIntrinsicHeight(width)
    } ?: 0

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = measurables.maxOfOrNull {
        it.minIntrinsicWidth(height)
    } ?: 0
}
