/*
 * Moves a Material3 bottom sheet to a state picked by an integer case and suspends until the hide,
 * partial expand or animation finishes; cases 0 and 3 both hide.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.SheetState as SheetStateWithDensity
import androidx.compose.material3.SheetValue as ua2
import androidx.compose.material3.internal.animateTo

suspend fun ExpandSheetCoroutine(ordinal: Int, sheetStateWithDensity: SheetStateWithDensity) {
    when (ordinal) {
        0 -> {
            sheetStateWithDensity.hide()
        }
        1 -> {
            sheetStateWithDensity.partialExpand()
        }
        2 -> {
            val draggableState = sheetStateWithDensity.draggableState
            // Animates straight to Expanded, starting from the drag's last velocity so a fling
            // carries into the animation.
            draggableState.animateTo(ua2.Expanded, draggableState.lastVelocity)
        }
        3 -> {
            sheetStateWithDensity.hide()
        }
        4 -> {
            // Targets PartiallyExpanded only when that anchor exists; with no such anchor the
            // sheet goes fully Expanded.
            sheetStateWithDensity.animateTo(if (sheetStateWithDensity.draggableState.anchors.hasAnchorFor(ua2.PartiallyExpanded)) ua2.PartiallyExpanded else ua2.Expanded)
        }
        else -> {
            // Any other ordinal, such as -1 or 5, falls back to partial expand.
            sheetStateWithDensity.partialExpand()
        }
    }
}
