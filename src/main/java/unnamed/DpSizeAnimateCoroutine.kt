/*
 * Moves the controller's Dp value to a target and does nothing if the value is already there.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

suspend fun dpSizeAnimate(owner: SizeController, target: Dp, animated: Boolean, thresholds: Thresholds, spec: AnimationSpecBase) {
    val current = owner.valueState.value
    if (current != target) {
        if (!animated) {
            // When not animated, the value jumps straight there through animateTo.
            owner.animateTo(target)
        } else {
            val now = owner.valueState.value
            // Pick the starting interaction from the level the value currently sits at
            val previous = when (now) {
                // The first matching branch wins, so if two levels are equal, firstLevel takes
                // priority over the others.
                thresholds.firstLevel -> DelayedResult(Offset.Zero)
                thresholds.thirdLevel -> NoopCallback()
                thresholds.secondLevel -> DefaultCallback()
                else -> null
            }
            animateDpSize(owner, target, previous, spec)
        }
    }
}
