/*
 * Lets coroutines suspend until a layout is first positioned. The modifier callback sets a one-way
 * flag and wakes the latest waiter, which then wakes the one it replaced, so the waiters resume in
 * reverse order.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnGloballyPositionedModifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PositionAwaiter : OnGloballyPositionedModifier {
    private var positioned = false
    private var waiter: Continuation<Unit>? = null

    // Suspends until the first global positioning; an earlier waiter is resumed after this one.
    suspend fun awaitPositioned() {
        if (positioned) return
        val old = waiter
        suspendCoroutine<Unit> { cont ->
            waiter = cont
        }
        old?.resume(Unit)
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        if (!positioned) {
            positioned = true
            waiter?.resume(Unit)
            waiter = null
        }
    }
}
