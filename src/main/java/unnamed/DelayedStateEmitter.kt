/*
 * Runs `stateTimeout` in a child job while waiting on `wrapper.awaitDirty()`, then reports the
 * outcome to the interaction source as press interactions. Every path clears `stateHolder.pending`
 * before returning.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSink
import androidx.compose.foundation.interaction.PressInteraction.Cancel as StateHolderFailedSignal
import androidx.compose.foundation.interaction.PressInteraction.Release as StateHolderCollectorSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

class DelayedStateEmitter(
    private val wrapper: DensityWrapper,
    private val delayMillis: Long,
    private val collector: InteractionSink,
    private val stateHolder: ResultHolder,
    private val action: NodeFactory,
) {
    suspend fun run(scope: CoroutineScope) {

        val job = scope.launch { stateTimeout(action, delayMillis, collector, stateHolder) }

        // Suspends while the launched job runs concurrently, and its boolean result decides which
        // signals, if any, are emitted below.
        val delayed = wrapper.awaitDirty()
        if (!job.isActive) {
            // The launched job already finished: close out the pending state it left behind
            stateHolder.pending?.let {
                collector.emit(if (delayed) StateHolderCollectorSignal(it) else StateHolderFailedSignal(it))
            }
            stateHolder.pending = null
            return
        }

        // cancelAndJoin waits until the job has fully stopped, so nothing it does overlaps the
        // emits and the reset that follow.
        job.cancelAndJoin()
        if (!delayed) {
            stateHolder.pending = null
            return
        }
        // A new result carrying the delay is emitted, then a release wrapping that same object, so
        // the sink receives both.
        val success = DelayedResult(delayMillis)
        collector.emit(success)
        collector.emit(StateHolderCollectorSignal(success))
        stateHolder.pending = null
    }
}
