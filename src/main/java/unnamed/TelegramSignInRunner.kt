/*
 * Runs one Telegram sign-in attempt against a RegistrationViewModel. It marks the UI state as
 * loading and asks the repository to start sign-in off the main thread. It then either opens the
 * returned bot link and starts polling and timeout jobs, or reports the error. Every state update
 * copies the current value, which must be an AuthUiState or the cast throws.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.tordalix.app.data.analytics.AnalyticsEvent

class TelegramSignInRunner(private val viewModel: RegistrationViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope passed in is ignored; the follow-up jobs are launched in viewModelScope instead.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        with(viewModel) {
            mutableUiState.value = (mutableUiState.value as AuthUiState).copy(
                error = null,
                isTelegramSignInLoading = true
            )
            analyticsManager.logEvent(AnalyticsEvent.Auth.TelegramSignInStarted)

            when (val result = withContext(Dispatchers.IO) { telegramRepository.startSignIn() }) {
                is TelegramInitResult.Success -> {
                    try {
                        val botUrl = result.botUrl
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(botUrl))
                        // If no activity can open the link, the exception is caught, the failure
                        // is logged and loading is cleared before returning, so no polling starts.
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.message
                        analyticsManager.logEvent(AnalyticsEvent.Auth.TelegramSignInFailed("open_telegram_failed"))
                        mutableUiState.value = (mutableUiState.value as AuthUiState).copy(
                            error = "Failed to open Telegram",
                            isTelegramSignInLoading = false
                        )
                        return
                    }

                    mutableUiState.value = (mutableUiState.value as AuthUiState).copy(
                        telegramPollingActive = true,
                        telegramSessionTimeRemaining = 300
                    )
                    // Any earlier poll and timeout jobs are cancelled before new ones start, so a
                    // repeated sign-in leaves only one of each running.
                    telegramPollJob?.cancel(null)
                    telegramPollJob = viewModelScope.launch { pollTelegram(result.token) }

                    telegramAuthJob?.cancel(null)
                    telegramAuthJob = viewModelScope.launch { timeoutTelegram(result.code) }
                }

                is TelegramInitResult.Error -> {
                    analyticsManager.logEvent(AnalyticsEvent.Auth.TelegramSignInFailed("init_error"))
                    mutableUiState.value = (mutableUiState.value as AuthUiState).copy(
                        error = result.message,
                        isTelegramSignInLoading = false
                    )
                }
            }
        }
    }
}
