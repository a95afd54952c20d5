package unnamed

import kotlinx.coroutines.delay

suspend fun BlinkCursorLoop() {
        delay(3000)
        // After a 3000 ms wait, the remaining 2000 ms is split into 20 steps of 100 ms.
        val v = 5000L - 3000.0
        var i2 = 20
        val stepDelay = v.toLong() / 20
        // Fades the alpha step by step while still visible, then runs the callback
        do {
            val visibility = AppLifecycleTracker.state.value.visibility == VisibilityState.VISIBLE
            // The callback runs only if the app is still visible after all 21 steps. Losing
            // visibility earlier ends the loop without it.
            if (-1 >= i2) {
                if (visibility) {
                    AppLifecycleTracker.visibilityCallback.run()
                }
                return
            } else if (!visibility) {
                break
            } else {
                // Alpha goes from 1.0 at step 20 to 0.7 at step 0, for example 0.85 at step 10.
                val copy: AppLifecycleState = AppLifecycleTracker.state.value.copy(cursorAlpha = (i2.toFloat() * 0.3f) / 20 + 0.7f)
                AppLifecycleTracker.state.value = copy
                delay(stepDelay)
                i2--
            }
        } while (true)
    }

/** The blink-and-hide loop as a launchable block (the banner's resume after a pause starts it). */
class BlinkCursorLoop(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = BlinkCursorLoop()
}
