/*
 * Keeps the shared state of a group of animated values and, from composition, starts one
 * LaunchedEffect keyed on this runner to drive them while it is enabled or running.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collection.MutableVector
import kotlinx.coroutines.CoroutineScope

class InfiniteTransitionRunner {
    val observers = MutableVector<AnimatedValueState>(16)
    val isRunning = mutableStateOf(false)
    var startTime: Long = Long.MIN_VALUE
    val isEnabled = mutableStateOf(true)

    @Composable
    fun runInfiniteTransition() {
        val state = remember { mutableStateOf<Any?>(null) }
        // When both flags are false the effect leaves composition, which cancels its coroutine;
        // the remembered state outlives that and is handed to the next launch.
        if (isEnabled.value || isRunning.value) {
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(this, LibraryTaskLambda(state, this, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
