/*
 * Measures a box layout whose children share one area. Each child is measured against the incoming
 * constraints, with the minimums dropped unless propagateMinConstraints is set. The box takes the
 * largest child size, never less than the minimum constraints. Children whose BoxChildParentData
 * sets matchParentSize do not affect the box size. They are measured once that size is known, and
 * then every child is placed through placeInBox with the shared alignment.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * Measure policy of a box: stacks the children and takes the size of the largest one.
 * Children whose parent data asks to match the parent size are measured to that final size.
 */
data class BoxMeasurePolicy(
    val alignment: Alignment,
    val propagateMinConstraints: Boolean,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // With no children the box is exactly the minimum size and places nothing; for example,
        // minimums of 40 by 0 give a 40 by 0 box.
        if (measurables.isEmpty()) {
            return layout(constraints.minWidth, constraints.minHeight) {}
        }

        // Without propagation a child may be smaller than the box minimum; for example, incoming
        // 100..300 by 50..200 becomes 0..300 by 0..200 for the children.
        val contentConstraints =
            if (propagateMinConstraints) {
                constraints
            } else {
                constraints.copy(minWidth = 0, minHeight = 0)
            }

        return when (measurables.size) {
            // A lone child takes a shorter path that needs no placeable array and no second pass.
            1 -> {
                val measurable = measurables[0]
                val boxWidth: Int
                val boxHeight: Int
                val placeable: Placeable
                val childData = measurable.parentData as? BoxChildParentData
                if (childData == null || !childData.matchParentSize) {
                    placeable = measurable.measure(contentConstraints)
                    // The box is the child's size raised to the incoming minimums, so a 60 by 20
                    // child under minimums of 100 by 0 gives a 100 by 20 box.
                    boxWidth = maxOf(constraints.minWidth, placeable.width)
                    boxHeight = maxOf(constraints.minHeight, placeable.height)
                } else {
                    // A lone matchParentSize child has no sibling to size the box, so the box
                    // falls back to the minimums and the child is fixed to exactly that size.
                    boxWidth = constraints.minWidth
                    boxHeight = constraints.minHeight
                    placeable =
                        measurable.measure(
                            Constraints.fixed(constraints.minWidth, constraints.minHeight),
                        )
                }
                layout(boxWidth, boxHeight) {
                    placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment)
                }
            }

            else -> {
                // The slots line up with measurables by index, so placement below keeps the list
                // order whichever pass filled a slot.
                val placeables = arrayOfNulls<Placeable>(measurables.size)
                var boxWidth = constraints.minWidth
                var boxHeight = constraints.minHeight
                var hasMatchParentSizeChildren = false
                // The first pass measures only the ordinary children and grows the box to the
                // largest of them.
                measurables.forEachIndexed { i, measurable ->
                    val childData = measurable.parentData as? BoxChildParentData
                    if (childData == null || !childData.matchParentSize) {
                        val placeable = measurable.measure(contentConstraints)
                        placeables[i] = placeable
                        boxWidth = maxOf(boxWidth, placeable.width)
                        boxHeight = maxOf(boxHeight, placeable.height)
                    } else {
                        // A matchParentSize child waits for the second pass, because its size
                        // depends on the box size found here.
                        hasMatchParentSizeChildren = true
                    }
                }
                if (hasMatchParentSizeChildren) {
                    // These constraints pin each matchParentSize child to the box size, but a
                    // dimension equal to Infinity gets a minimum of 0 because a minimum cannot be
                    // unbounded.
                    val matchParentSizeConstraints =
                        Constraints(
                            minWidth = if (boxWidth == Constraints.Infinity) 0 else boxWidth,
                            minHeight = if (boxHeight == Constraints.Infinity) 0 else boxHeight,
                            maxWidth = boxWidth,
                            maxHeight = boxHeight,
                        )
                    measurables.forEachIndexed { i, measurable ->
                        val childData = measurable.parentData as? BoxChildParentData
                        if (childData != null && childData.matchParentSize) {
                            placeables[i] = measurable.measure(matchParentSizeConstraints)
                        }
                    }
                }
                layout(boxWidth, boxHeight) {
                    // Children are placed in list order, so later children are drawn over earlier
                    // ones.
                    placeables.forEachIndexed { index, placeable ->
                        val measurable = measurables[index]
                        // Both passes together fill every slot, so the null check only unwraps the
                        // nullable array element.
                        placeable?.let {
                            placeInBox(it, measurable, layoutDirection, boxWidth, boxHeight, alignment)
                        }
                    }
                }
            }
        }
    }
}
