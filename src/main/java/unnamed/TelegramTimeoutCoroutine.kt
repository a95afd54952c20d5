/*
 * Counts down the Telegram session once a second while polling is active. After five ticks it
 * shows the given message as the confirmation code. On timeout it logs a failure, cancels jobs and
 * sets an error.
 */
package unnamed

import android.app.Application
import com.tordalix.app.R
import com.tordalix.app.data.analytics.AnalyticsEvent
import kotlinx.coroutines.delay

suspend fun RegistrationViewModel.timeoutTelegram(message: String?) {
    val state = this.mutableUiState
    var count = 0
    // The loop runs only if time remains and polling is on; otherwise control goes straight to the
    // timeout check.
    if (state.value.telegramSessionTimeRemaining > 0 && state.value.telegramPollingActive) {
        delay(1000L)
        do {
            count++
            state.value = state.value.copy(telegramSessionTimeRemaining = state.value.telegramSessionTimeRemaining - 1)
            // Example: with 60 seconds left, the code is set at the fifth tick, when 55 remain. It
            // is skipped if polling has stopped by then.
            if (count == 5 && message != null && state.value.telegramPollingActive) {
                state.value = state.value.copy(telegramConfirmationCode = message)
            }
            // Both flags are re-read each tick, so a stop made during a delay ends the loop.
            if (state.value.telegramSessionTimeRemaining <= 0 || !state.value.telegramPollingActive) {
                break
            }
            delay(1000L)
        } while (true)
    }
    // This is reached on expiry or on a stop, but only a poll that is still active counts as a
    // timeout.
    if (state.value.telegramPollingActive) {
        analyticsManager.logEvent(AnalyticsEvent.Auth.TelegramSignInFailed("timeout"))
        cancelJobs()
        state.value = state.value.copy(
            error = getApplication<Application>().getString(R.string.telegram_session_expired),
            isTelegramSignInLoading = false,
            telegramPollingActive = false
        )
    }
}
