/*
 * Flings the draggable with the part of the velocity along its orientation. The fling's result
 * then goes into that same axis of offsetState, and the other axis is kept.
 */
package unnamed

import androidx.compose.ui.unit.Velocity

suspend fun velocityFling(
    draggable: SheetStateHolder,
    offsetState: VelocityHolder,
    velocity: Velocity,
    scope: ScrollingScope
) {
    val scrollBy = DirectionalScrollBy(draggable, scope)
    val flingScope = FlingScope(draggable, scrollBy)
    val flingBehavior = draggable.flingBehavior
    // The stored velocity is read before the fling suspends
    val base = offsetState.value
    val orientation = draggable.orientation
    val initial = if (orientation == DragOrientation.Horizontal) velocity.x else velocity.y
    // Reverse direction negates the velocity going in, so y=-800 becomes 800. The result is
    // negated back the same way.
    val f = if (draggable.reverseDirection) initial * -1 else initial
    val result = flingBehavior.performFling(flingScope, f)
    val value = if (draggable.reverseDirection) result * -1 else result
    // Orientation is read again here, after the fling has finished suspending.
    offsetState.value = if (draggable.orientation == DragOrientation.Horizontal) {
        base.copy(x = value)
    } else {
        base.copy(y = value)
    }
}
