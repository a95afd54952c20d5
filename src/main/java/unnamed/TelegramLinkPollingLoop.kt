/*
 * Polls the link repository every 2.5 s while the view model's `telegramLinkPolling` flag stays
 * set, for at most 120 attempts. A linked, expired or not-found result stops polling through the
 * view model and shows a message. Pending and waiting results continue the loop. Running out of
 * attempts with the flag still set is reported as an expired session.
 */
package unnamed

import com.tordalix.app.R
import com.tordalix.app.ui.ConnectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Polls Telegram link status in the background.
 */
class TelegramLinkPollingLoop(
    private val viewModel: ConnectionViewModel,
    private val sessionKey: String,
) {
    companion object {
        private const val POLL_INTERVAL_MS = 2500L

        /** 5 minutes at 2.5s intervals. */
        private const val MAX_POLLS = 120
    }

    suspend fun run() {
        // Without an access token nothing is polled and no message is shown.
        val accessToken = viewModel.authRepository.getToken() ?: return
        var attempts = 0
        while (viewModel.uiState.value.telegramLinkPolling && attempts < MAX_POLLS) {
            // The delay comes before each request, so the first poll happens 2.5 s after start,
            // and the flag is checked again only before the next delay.
            delay(POLL_INTERVAL_MS)
            attempts++
            val result = withContext(Dispatchers.IO) {
                viewModel.linkingRepository.pollTelegramLink(sessionKey, accessToken)
            }
            when (result) {
                is TelegramPollResult.Linked -> {
                    viewModel.stopTelegramLinkPolling()
                    viewModel.refreshProfile()
                    AppLifecycleTracker.showMessage(viewModel.appContext.getString(R.string.profile_link_success))
                    return
                }

                is TelegramPollResult.Pending -> Unit
                is TelegramPollResult.Waiting -> Unit
                is TelegramPollResult.Expired -> {
                    viewModel.stopTelegramLinkPolling()
                    AppLifecycleTracker.showMessage(viewModel.appContext.getString(R.string.telegram_session_expired))
                    return
                }

                is TelegramPollResult.NotFound -> {
                    viewModel.stopTelegramLinkPolling()
                    AppLifecycleTracker.showMessage(viewModel.appContext.getString(R.string.telegram_session_not_found))
                    return
                }
            }
        }
        // The loop ends either when attempts run out or when the flag was cleared elsewhere. The
        // flag is still set only in the first case, so a stop made from outside ends without a
        // message.
        if (viewModel.uiState.value.telegramLinkPolling) {
            viewModel.stopTelegramLinkPolling()
            AppLifecycleTracker.showMessage(viewModel.appContext.getString(R.string.telegram_session_expired))
        }
    }
}
