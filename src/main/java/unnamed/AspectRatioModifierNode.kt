/*
 * Sizes a single child so its width-to-height ratio matches aspectRatio. measure asks
 * calculateRequiredSize for a target size. That function tries the four Constraints helpers in a
 * fixed order, first requiring a fit within the incoming constraints and then without that check,
 * and keeps the first result that is not IntSize.Zero. A found size is imposed on the child as
 * fixed constraints; otherwise the child keeps the original constraints. When the given dimension
 * is bounded, the intrinsic overrides derive the other dimension through the same ratio.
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
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.isSatisfiedBy
import kotlin.math.roundToInt

/**
 * 力求使用指定的宽与高比例。
 */
class AspectRatioModifierNode : Modifier.Node(), LayoutModifierNode {
    // 宽高比（宽 / 高）
    var aspectRatio: Float = 0f
    // 为 true 时优先按高度约束计算尺寸，为 false 时优先按宽度约束
    var matchHeightConstraintsFirst: Boolean = false

    // 尝试返回一个宽高比正确的 IntSize，使最大高度等于约束条件的最大高度
    fun Constraints.tryMaxHeight(enforceConstraints: Boolean): IntSize {
        // An unbounded max height cannot anchor a size, so it falls through to IntSize.Zero, which
        // all four helpers return to mean no candidate.
        if (maxHeight != Constraints.Infinity) {
            val height = maxHeight
            // Width is height times the ratio, rounded: maxHeight 200 with aspectRatio 1.5 gives
            // 300. A rounded width of 0 or less is rejected below.
            val width = (height * aspectRatio).roundToInt()
            if (width > 0) {
                val size = IntSize(width, height)
                // With enforceConstraints false the size is returned even if it breaks the bounds;
                // calculateRequiredSize passes false only after all enforced attempts have failed.
                if (!enforceConstraints || isSatisfiedBy(size)) {
                    return size
                }
            }
        }
        return IntSize.Zero
    }

    // 尝试返回一个宽高比正确的 IntSize，使最大宽度等于约束条件的最大宽度
    fun Constraints.tryMaxWidth(enforceConstraints: Boolean): IntSize {
        if (maxWidth != Constraints.Infinity) {
            val width = maxWidth
            // Height is width divided by the ratio in Float, then rounded: maxWidth 300 with
            // aspectRatio 2 gives 150.
            val height = (width / aspectRatio).roundToInt()
            if (height > 0) {
                val size = IntSize(width, height)
                if (!enforceConstraints || isSatisfiedBy(size)) {
                    return size
                }
            }
        }
        return IntSize.Zero
    }

    // 尝试返回一个宽高比正确的 IntSize，使最小高度等于约束条件的最小高度
    // 返回具有最小高度的矩形，其中宽高比有效。
    fun Constraints.tryMinHeight(enforceConstraints: Boolean): IntSize {
        // A minHeight of 0 gives width 0, which the positive-width test rejects, so a zero minimum
        // never yields a candidate.
        val height = minHeight
        val width = (height * aspectRatio).roundToInt()
        if (width > 0) {
            val size = IntSize(width, height)
            if (!enforceConstraints || isSatisfiedBy(size)) {
                return size
            }
        }
        return IntSize.Zero
    }

    // 尝试返回一个宽高比正确的 IntSize，使最小宽度等于约束条件的最小宽度
    // 返回具有最小宽度的矩形，其中宽高比有效。
    fun Constraints.tryMinWidth(enforceConstraints: Boolean): IntSize {
        val width = minWidth
        val height = (width / aspectRatio).roundToInt()
        if (height > 0) {
            val size = IntSize(width, height)
            if (!enforceConstraints || isSatisfiedBy(size)) {
                return size
            }
        }
        return IntSize.Zero
    }

    /**
     * 返回应该强制给子项的尺寸。
     *
     * 先尝试满足约束的尺寸，再尝试可能超出约束的尺寸，都不行时返回 IntSize.Zero。
     */
    private fun calculateRequiredSize(
        constraints: Constraints
    ): IntSize {
        var size = IntSize.Zero

        // The order of attempts decides the result. With constraints 0..300 wide by 0..200 high
        // and aspectRatio 1, tryMaxWidth(true) builds 300x300, which exceeds maxHeight and so
        // yields Zero; tryMaxHeight(true) then builds 200x200, which fits and is returned.
        if (!matchHeightConstraintsFirst) {
            // 先宽后高，先 max 后 min
            size = constraints.tryMaxWidth(true)
            if (size != IntSize.Zero) {
                return size
            }
            size = constraints.tryMaxHeight(true)
            if (size != IntSize.Zero) {
                return size
            }
            size = constraints.tryMinWidth(true)
            if (size != IntSize.Zero) {
                return size
            }
            size = constraints.tryMinHeight(true)
            if (size != IntSize.Zero) {
                return size
            }
            // The second pass repeats the same four anchors with enforcement off, so the child may
            // end up outside the constraints; it runs only when no enforced attempt succeeded.
            size = constraints.tryMaxWidth(false)
            if (size != IntSize.Zero) {
                return size
            }
            size = constraints.tryMaxHeight(false)
            if (size != IntSize.Zero) {
                return size
            }
            size = constraints.tryMinWidth(false)
            if (size != IntSize.Zero) {
                return size
            }
            size = constraints.tryMinHeight(false)
            if (size != IntSize.Zero) {
                return size
            }
            return IntSize.Zero
        } else {
            // 先高后宽，先 max 后 min
            size = constraints.tryMaxHeight(true)
            if (size != IntSize.Zero) {
                return size
            }
            size = constraints.tryMaxWidth(true)
            if (size != IntSize.Zero) {
                return size
            }
            size = constraints.tryMinHeight(true)
            if (size != IntSize.Zero) {
                return size
            }
            size = constraints.tryMinWidth(true)
            if (size != IntSize.Zero) {
                return size
            }
            size = constraints.tryMaxHeight(false)
            if (size != IntSize.Zero) {
                return size
            }
            size = constraints.tryMaxWidth(false)
            if (size != IntSize.Zero) {
                return size
            }
            size = constraints.tryMinHeight(false)
            if (size != IntSize.Zero) {
                return size
            }
            size = constraints.tryMinWidth(false)
            if (size != IntSize.Zero) {
                return size
            }
            return IntSize.Zero
        }
    }

    /**
     * A bounded height gives the width through the ratio, the same way for the min and max
     * variants: height 100 with aspectRatio 1.5 reports 150. An unbounded height defers to the
     * child's own intrinsic.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int = if (height != Constraints.Infinity) {
        (height.toFloat() * aspectRatio).roundToInt()
    } else {
        measurable.minIntrinsicWidth(height)
    }

    /**
     * Width divided by the ratio: width 300 with aspectRatio 2 reports 150. An unbounded width
     * defers to the child.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int = if (width != Constraints.Infinity) {
        (width.toFloat() / aspectRatio).roundToInt()
    } else {
        measurable.minIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int = if (height != Constraints.Infinity) {
        (height.toFloat() * aspectRatio).roundToInt()
    } else {
        measurable.maxIntrinsicWidth(height)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int = if (width != Constraints.Infinity) {
        (width.toFloat() / aspectRatio).roundToInt()
    } else {
        measurable.maxIntrinsicHeight(width)
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val childSize = calculateRequiredSize(
            constraints = constraints
        )
        // 算出尺寸时以固定约束测量子项，否则沿用原约束
        val placeable = measurable.measure(
            if (childSize != IntSize.Zero) {
                // Fixed constraints force the child to exactly the computed size, even when the
                // second pass chose one outside the incoming bounds.
                Constraints.fixed(childSize.width, childSize.height)
            } else {
                constraints
            }
        )

        // The node reports the child's measured size and places the child at the top-left, so the
        // two always coincide.
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }

}
