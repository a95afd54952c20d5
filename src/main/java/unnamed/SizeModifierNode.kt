/*
 * Base for a layout modifier node whose subclasses supply the child's constraints through
 * computeSize. Through shouldConstrain they also choose whether those constraints are clamped to
 * the parent's. measure is final: it measures the child with the result and reports the child's
 * own size. Intrinsic queries go straight to the child and never consult computeSize.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain

abstract class SizeModifierNode : Modifier.Node(), LayoutModifierNode {

    // Whether the computed constraints are clamped to the incoming ones
    abstract fun shouldConstrain(): Boolean

    abstract fun computeSize(measurable: Measurable, constraints: Constraints): Constraints

    /**
     * These four pass through unchanged, so intrinsic sizes may differ from what measure produces.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.minIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.minIntrinsicWidth(height)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.maxIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.maxIntrinsicWidth(height)
    }

    final override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val size = computeSize(measurable, constraints)

        // constrain coerces the computed bounds into the incoming range: incoming width 0..100
        // with computed 150..150 gives 100..100, while without clamping the child gets 150.
        val wrappedConstraints = if (shouldConstrain()) constraints.constrain(size) else size

        val placeable = measurable.measure(wrappedConstraints)

        // The node takes the child's measured size and places the child at the origin, mirrored in
        // right-to-left layouts.
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
