/*
 * Lays out composables in a box: a content-free Box measured by a fixed policy, a helper that
 * places one child by its own or the box's alignment, and a cached choice of box measure policy.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun Box(modifier: Modifier) {
    val measurePolicy = EmptyLayoutBlock
    Layout(modifier, measurePolicy)
}

internal fun Placeable.PlacementScope.placeInBox(placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection, boxWidth: Int, boxHeight: Int, alignment: Alignment) {
    // A child's BoxParentData alignment wins over the box's; align turns the child size, box size
    // and layout direction into the child's offset.
    val childAlignment = (measurable.parentData as? BoxParentData)?.alignment ?: alignment
    placeable.place(childAlignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection))
}

@Composable
internal fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy {
    // The TopStart, no-propagation case shares one policy object; other pairs are remembered in
    // the composition and rebuilt only when either argument changes.
    return if (alignment == Alignment.TopStart && !propagateMinConstraints) {
        DefaultBoxMeasurePolicy
    } else {
        remember(alignment, propagateMinConstraints) {
            BoxMeasurePolicy(alignment, propagateMinConstraints)
        }
    }
}

val DefaultBoxMeasurePolicy = BoxMeasurePolicy(Alignment.TopStart, false)
val EmptyLayoutBlock = EmptyLayoutBlocks.empty
