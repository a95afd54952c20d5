package unnamed

import kotlinx.coroutines.delay

suspend fun ProgressAnimationCoroutine() {
    val stateFlow = AppLifecycleTracker.state
    var step = 10
    // 40 ms per step. Eleven steps (10 down to 0) take about 440 ms.
    val stepDelay = 400L / 10
    // Step the value from 1.0 down to 0.0 with a delay after each step, then reset the state
    while (true) {
        stateFlow.value = stateFlow.value.copy(alpha = step.toFloat() / 10)
        delay(stepDelay)
        if (step == 0) {
            break
        }
        step--
    }
    stateFlow.value = FadeState()
}
