package unnamed

import androidx.compose.runtime.MutableState

/**
 * Back from a screen that keeps its own state: kind 6 leaves the plans (their state starts over) for
 * the main screen, kind 7 the payment history for the plans, kind 8 the updates history (its state
 * starts over) for the information screen.
 */
class StateBinding(
    private val state: MutableState<Any?>,
    private val screenState: MutableState<Any?>,
    private val kind: Int,
) : () -> kotlin.Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                state.value = PlansUiState()
                screenState.value = AppScreen.MAIN
            }
            7 -> screenState.value = AppScreen.SUBSCRIPTION
            else -> {
                state.value = BypassDialog()
                screenState.value = AppScreen.INFORMATION
            }
        }
    }
}
