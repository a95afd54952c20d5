/*
 * Layout modifier node that measures its child inside padding and sizes itself to the child plus
 * that padding. paddingValues must be set before the first measure. The sides are read in the
 * current layout direction and rounded to pixels. They are taken off the constraints for the child
 * and added back to its size, and PaddedPlacement handles placement.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset

class PaddingModifierNode : Modifier.Node(), LayoutModifierNode {
    var paddingValues: PaddingSpec? = null

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Measuring before paddingValues is set throws NullPointerException here.
        val padding = paddingValues!!

        if (padding.calculateLeftPadding(layoutDirection) < 0.dp ||
            padding.calculateTopPadding() < 0.dp ||
            padding.calculateRightPadding(layoutDirection) < 0.dp ||
            padding.calculateBottomPadding() < 0.dp) {
            throw IllegalArgumentException("Padding must be non-negative")
        }

        // Each side is rounded on its own, for example left 8.dp and right 4.dp at density 2 give
        // 16 + 8 = 24 px.
        val horizontal = padding.calculateLeftPadding(layoutDirection).roundToPx() +
                padding.calculateRightPadding(layoutDirection).roundToPx()
        val vertical = padding.calculateTopPadding().roundToPx() +
                padding.calculateBottomPadding().roundToPx()

        // The child's min and max shrink by the padding, never below zero; with maxWidth 100 and
        // 24 px the child gets at most 76.
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))

        val placement = PaddedPlacement(placeable, this, this@PaddingModifierNode)
        // Child size plus padding is clamped back into the incoming constraints, so a 76 px child
        // yields width 100.
        return layout(
            constraints.constrainWidth(placeable.width + horizontal),
            constraints.constrainHeight(placeable.height + vertical)
        ) {
            placement.invoke(this)
        }
    }
}
