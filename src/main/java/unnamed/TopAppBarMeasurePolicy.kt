/*
 * Measures a top app bar from three children found by layoutId. The navigation and action icons
 * are measured first, at full width, and the title gets the width they leave. The layout is
 * maxWidth wide and pinnedHeight tall, and TopAppBarLayoutLambda places the pieces.
 */
package unnamed

import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

class TopAppBarMeasurePolicy(val pinnedHeight: Float, val colors: TopAppBarColors, val expandedHeight: RowArrangement) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // first throws NoSuchElementException if no child carries the id.
        val placeable = measurables.first { it.layoutId == "navigationIcon" }.measure(constraints.copy(minWidth = 0))

        val placeable2 = measurables.first { it.layoutId == "actionIcons" }.measure(constraints.copy(minWidth = 0))
        var i2: Int
        if (constraints.maxWidth == Int.MAX_VALUE) {
            i2 = constraints.maxWidth
        } else {
            // For example, maxWidth 360 with icons 48 and 96 wide leaves 216 for the title. If the
            // icons are wider than the bar, the title gets 0. An unbounded width passes through
            // unchanged.
            i2 = constraints.maxWidth - placeable.width - placeable2.width
            if (i2 < 0) {
                i2 = 0
            }
        }

        val placeable3 = measurables.first { it.layoutId == "title" }.measure(constraints.copy(minWidth = 0, maxWidth = i2))
        // A title without a last baseline reports Int.MIN_VALUE, which is mapped to 0.
        val titleBaseline = if (placeable3[LastBaseline] != Int.MIN_VALUE) placeable3[LastBaseline] else 0
        // A NaN height gives a layout 0 pixels high. Any other height is rounded to the nearest
        // pixel.
        val num = if (!pinnedHeight.isNaN()) pinnedHeight.roundToInt() else 0
        return layout(constraints.maxWidth, num, placementBlock = TopAppBarLayoutLambda(placeable, num, placeable3, colors, constraints, placeable2, this, expandedHeight, titleBaseline))
    }
}
