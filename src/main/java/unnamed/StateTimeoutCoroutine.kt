@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSource

import kotlinx.coroutines.delay

/**
 * Waits first when [condition] holds, then emits a [DelayedResult] to [probe]
 * and stores it in [target].
 */
class StateTimeoutCoroutine(
    private val condition: NodeFactory,
    private val delayMillis: Long,
    private val probe: InteractionSource,
    private val target: ResultHolder
) {
    suspend fun run() {
        if (condition.invoke() == true) {
            // The wait happens only when condition returns true; otherwise the result is emitted
            // at once.
            delay(PressStateHelper.delayMillis)
        }
        // Create the interaction, emit it and keep it in the holder
        val interaction = DelayedResult(delayMillis)
        // The holder is set only after emit returns, so it never holds an unemitted result.
        probe.emit(interaction)
        target.value = interaction
    }
}
