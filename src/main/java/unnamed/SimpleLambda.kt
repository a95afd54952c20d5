package unnamed

import androidx.compose.runtime.MutableState
import com.tordalix.app.MainActivity
import com.tordalix.app.data.analytics.AnalyticsEvent

/**
 * Buttons that need the activity. Kind 0 leaves the registration screen (for the profile), kind 1
 * leaves the log-in screen (for the main screen), each clearing the view model's request for it;
 * kind 2 applies the typed promo code to the plans state; kind 3 is the main screen's days badge:
 * registration while the device account is anonymous, else the plans.
 */
class SimpleLambda(
    private val activity: MainActivity,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> kotlin.Unit {
    override fun invoke() {
        val viewModel = activity.connectionViewModel
        when (kind) {
            0 -> {
                viewModel.setNeedsRegistration(false)
                state.value = AppScreen.AUTH_PROFILE
            }
            1 -> {
                viewModel.setNeedsCredentialLogin(false)
                state.value = AppScreen.MAIN
            }
            2 -> {
                val plans = state.value as PlansUiState
                val code = plans.promoCode.trim()
                if (code.isNotEmpty()) {
                    state.value = plans.copy(promoApplied = true, appliedPromo = code, promoError = null)
                    activity.analyticsManager.logEvent(AnalyticsEvent.Payment.PromoCodeApplied)
                }
            }
            else -> {
                val ui = viewModel.uiState.value
                state.value = if (ui.isRegistered && !ui.isAnonymous) AppScreen.SUBSCRIPTION else AppScreen.REGISTRATION
            }
        }
    }
}
