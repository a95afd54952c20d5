package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The TimedStateReset helpers as a launchable block: kind 0 clears a flag after 1.5 s (a "copied"
 * mark), kind 1 zeroes a counter after 3 s, kind 2 clears a flag after 100 ms.
 */
class TimedStateReset(
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> resetFlagAfterDelay(state as MutableState<Boolean>)
            1 -> resetCountAfterDelay(state as MutableState<Int>)
            else -> clearFlagAfterShortDelay(state as MutableState<Boolean>)
        }
    }
}
