/*
 * Suspending helpers that wait a fixed delay, then return a Compose state to its resting value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun resetFlagAfterDelay(state: MutableState<Boolean>) {
        delay(1500L)
        state.value = false
    }

internal suspend fun resetCountAfterDelay(state: MutableState<Int>) {
        // A count of zero or less returns at once without waiting.
        if (state.value > 0) {
            delay(3000L)
            state.value = 0
        }
    }

internal suspend fun clearFlagAfterShortDelay(state: MutableState<Boolean>) {
        // If the flag is already false, the helper returns without delay.
        if (state.value) {
            delay(100L)
            state.value = false
        }
    }
