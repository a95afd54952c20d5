/*
 * Measures the child with the incoming constraints and places it through PlaceableLambda. The size
 * it reports depends on the lookahead pass and on showState.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

class LookaheadMeasureLambda(private val showState: StateHolder2) : LambdaBase(3) {

    operator fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // During lookahead a hidden element reports a zero size
        val size: IntSize = if (scope.isLookingAhead) {
            // The cast fails if shown holds anything other than a Boolean.
            val value = showState.shown.value as Boolean
            if (!value) IntSize.Zero else IntSize(placeable.width, placeable.height)
        } else {
            // Outside lookahead, the measured size is reported whatever shown holds.
            IntSize(placeable.width, placeable.height)
        }
        // Both passes use the same placement; only the reported size differs.
        return scope.layout(size.width, size.height, placementBlock = PlaceableLambda(placeable))
    }
}
