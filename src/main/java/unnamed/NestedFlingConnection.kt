/*
 * Connects nested scrolling to a sheet controller. A child fling sets isNestedFlinging. Scroll the
 * child leaves unused is fed along the controller's orientation into its scroll state, and
 * leftover fling velocity goes to performFling.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class NestedFlingConnection(
    val controller: SheetStateHolder, var enabled: Boolean,
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.Fling) {
            controller.isNestedFlinging.value = true
        }
        return Offset.Zero
    }

    override fun onPostScroll(
        consumed: Offset, available: Offset, source: NestedScrollSource,
    ): Offset {
        // Consumes nothing while disabled or while the scroll state is already scrolling.
        if (!enabled || controller.scrollState.isScrollInProgress()) {
            return Offset.Zero
        }

        // Take the component along the scroll orientation
        val delta = if (controller.orientation == ScrollOrientation.Horizontal) available.x else available.y
        // Direction flips twice when reversed: 10 is sent as -10, and a return of -10 is reported
        // as 10.
        val consumedY = controller.scrollState.dispatchRawDelta(if (controller.reverseDirection) delta * -1f else delta)
        return controller.toOffset(if (controller.reverseDirection) consumedY * -1f else consumedY)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Consumed velocity is what is available minus what performFling leaves; it is zero when
        // disabled.
        val consumed = when {
            !enabled -> Velocity.Zero
            else -> available - controller.performFling(available)
        }
        // The flag is cleared after every fling, even when disabled.
        controller.isNestedFlinging.value = false
        return consumed
    }
}
