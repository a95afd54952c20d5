/*
 * A layout modifier node that enforces a minimum size both in measurement and in intrinsic
 * queries. Intrinsic queries return the child's value raised to the minimum. measure only supplies
 * a lower bound when the parent's minimum is zero, clamped so it never exceeds the parent's
 * maximum. Dp.Unspecified turns off the minimum on that axis.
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
import androidx.compose.ui.unit.Dp

/** Applies a minimum width and height where the incoming constraints leave them open. */
class SizeModifierNode2(
    var minWidth: Dp, var minHeight: Dp
) : Modifier.Node(), LayoutModifierNode {

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        val prevIntrinsic = measurable.maxIntrinsicWidth(height)
        // Unspecified counts as 0, so the child's value passes through; for example, a child
        // reporting 40 px with minWidth 48 dp at density 1 returns 48.
        val minIntrinsic = if (minWidth != Dp.Unspecified) minWidth.roundToPx() else 0
        return prevIntrinsic.coerceAtLeast(minIntrinsic)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        val prevIntrinsic = measurable.maxIntrinsicHeight(width)
        // The same rule as for width, applied to minHeight.
        val minIntrinsic = if (minHeight != Dp.Unspecified) minHeight.roundToPx() else 0
        return prevIntrinsic.coerceAtLeast(minIntrinsic)
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        val prevIntrinsic = measurable.minIntrinsicWidth(height)
        val minIntrinsic = if (minWidth != Dp.Unspecified) minWidth.roundToPx() else 0
        return prevIntrinsic.coerceAtLeast(minIntrinsic)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        val prevIntrinsic = measurable.minIntrinsicHeight(width)
        val minIntrinsic = if (minHeight != Dp.Unspecified) minHeight.roundToPx() else 0
        return prevIntrinsic.coerceAtLeast(minIntrinsic)
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // An existing parent minimum wins; otherwise minWidth is clamped into 0..maxWidth, so 100
        // px against a maxWidth of 80 gives 80.
        val minWidthPx = if (minWidth != Dp.Unspecified && constraints.minWidth == 0)
            minWidth.roundToPx().coerceIn(0, constraints.maxWidth)
        else
            constraints.minWidth
        val minHeightPx = if (minHeight != Dp.Unspecified && constraints.minHeight == 0)
            minHeight.roundToPx().coerceIn(0, constraints.maxHeight)
        else
            constraints.minHeight
        // The maximum bounds pass through unchanged, so the child can still grow to the parent's
        // limit.
        val placeable = measurable.measure(
            Constraints(minWidthPx, constraints.maxWidth, minHeightPx, constraints.maxHeight)
        )
        // The node takes the child's measured size and places it at the origin, mirrored in
        // right-to-left layouts by placeRelative.
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }
}
