/*
 * Drives Compose state through timed steps. Each step writes a DownloadProgress and waits 30 ms,
 * and one last write reports either failure or a finished path. create copies both state holders
 * into a new instance, and invoke starts that copy's invokeSuspend directly.
 */
package unnamed

import androidx.compose.runtime.MutableState

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Fakes a download: when [enabledState] is set it stops at 62 with an error and clears the flag,
 * otherwise it counts up to 100 and reports a finished file.
 */
class SimulatedDownloadLambda(
    val enabledState: MutableState<Boolean>,
    val progressState: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SimulatedDownloadLambda(enabledState, progressState, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(value: Any?, completion: Any?): Any? =
        suspend {
            (create(value as CoroutineScope?, completion as Continuation<Any?>) as SimulatedDownloadLambda).invokeSuspend(Unit)
        }.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    override suspend fun invokeSuspend(result: Any?): Any? {
        if (enabledState.value) {
            // 0 until 63 emits 0 through 62, so about 1890 ms (63 × 30) pass before the error.
            for (i in 0 until 63) {
                progressState.value = DownloadProgress(i)
                delay(30L)
            }
            progressState.value = DownloadFailed("Simulated error")
            // Clearing the flag sends the next run down the success path.
            enabledState.value = false
            return Unit
        }
        // The range is inclusive, so there are 101 steps, about 3030 ms, before the finished
        // result.
        for (i in 0..100) {
            progressState.value = DownloadProgress(i)
            delay(30L)
        }
        progressState.value = DownloadFinished("/fake/path.apk")
        return Unit
    }
}
