package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.tordalix.app.data.analytics.AnalyticsEvent

class TelegramSignInRunner(private val viewModel: AuthViewModel, private val context: Context) {
    suspend fun run() {

        with(viewModel) {
            // Clear any earlier error and expired flag, and show loading before the network call.
            state.value = (state.value as AuthUiState).copy(
                error = null,
                isTelegramLoading = true,
                isTelegramExpired = false
            )
            analytics.logEvent(AnalyticsEvent.Auth.TelegramSignInStarted)

            // startSignIn runs on the IO dispatcher.
            when (val result = withContext(Dispatchers.IO) { repository.startSignIn() }) {
                is TelegramInitResult.Success -> {
                    // If the bot URL cannot be opened, loading is cleared and the waiting state is
                    // never set.
                    try {
                        val botUrl = result.botUrl
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(botUrl))
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.message
                        analytics.logEvent(AnalyticsEvent.Auth.TelegramSignInFailed("open_telegram_failed"))
                        state.value = (state.value as AuthUiState).copy(
                            error = "Failed to open Telegram",
                            isTelegramLoading = false
                        )
                        return
                    }

                    // isTelegramLoading is not reset on success. Polling uses result.token and the
                    // timeout uses result.code.
                    state.value = (state.value as AuthUiState).copy(
                        isWaitingTelegramConfirmation = true,
                        telegramCountdown = 300
                    )
                    // Cancel earlier jobs so a repeated sign-in leaves only one poll and one
                    // timeout running.
                    pollJob?.cancel(null)
                    pollJob = viewModelScope.launch { pollTelegram(result.token) }

                    timeoutJob?.cancel(null)
                    timeoutJob = viewModelScope.launch { timeoutTelegram(result.code) }
                }

                is TelegramInitResult.Error -> {
                    analytics.logEvent(AnalyticsEvent.Auth.TelegramSignInFailed("init_error"))
                    state.value = (state.value as AuthUiState).copy(
                        error = result.message,
                        isTelegramLoading = false
                    )
                }
            }
        }
    }
}
