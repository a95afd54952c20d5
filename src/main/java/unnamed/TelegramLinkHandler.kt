/*
 * Fetches a profile result for a Telegram token on the IO dispatcher, then acts on it back in the
 * caller's coroutine context. A created link opens the bot URL in an external app, marks the view
 * model's UI state as polling and starts polling with the token the result returned. Ineligibility
 * or an error clears the linking flag and shows a message. All state changes go through
 * viewModel.mutableUiState, using copy-and-assign.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.tordalix.app.R
import com.tordalix.app.ui.ConnectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TelegramLinkHandler(
    private val viewModel: ConnectionViewModel,
    private val token: String,
    private val context: Context
) {
    suspend fun run() {
        // The repository call runs on the IO dispatcher, so run must be called from a coroutine
        // and suspends until the fetch ends.
        val result = withContext(Dispatchers.IO) {
            viewModel.linkingRepository.fetchProfileByTelegramToken(token)
        }
        when (result) {
            is ProfileFetchResult.LinkCreated -> {
                // Open the bot link in an external app
                try {
                    // Any exception from launching the link is dropped, so the polling flag and
                    // polling still start even if no app opened the URL.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(result.botUrl)))
                } catch (e: Exception) {
                    // ignore
                }
                
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(telegramLinkPolling = true)
                
                // Start polling for the link status
                viewModel.startTelegramLinkPolling(result.token)
            }
            
            is ProfileFetchResult.NotEligible -> {
                // Both failure branches reset isTelegramLinking before showing the message, so the
                // UI leaves its linking state.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isTelegramLinking = false)
                AppLifecycleTracker.showError(
                    viewModel.appContext.getString(R.string.profile_link_not_eligible)
                )
            }

            is ProfileFetchResult.Error -> {
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isTelegramLinking = false)
                AppLifecycleTracker.showError(result.message)
            }
        }
    }
}
