package unnamed

import android.content.Context
import com.tordalix.app.R
import com.tordalix.app.ui.ConnectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Profile link task: gets a Google ID token, then sends it to the server
 * together with the link code and reports the result to the user.
 */
class ProfileLinkTask(
    val viewModel: ConnectionViewModel,
    val context: Context,
    val linkCode: String,
) {
    /**
     * Every branch, success or failure, resets isGoogleLinking to false, so the linking indicator
     * never stays on. Sign-in runs on Main and the server call on IO.
     */
    suspend operator fun invoke() {
        // Get a Google ID token on the main thread.
        when (val result = withContext(Dispatchers.Main) { viewModel.googleSignInHelper.signIn(context) }) {
            is AuthSuccess -> {
                // Sign in succeeded - link the profile with the token and the code.
                val linkResult = withContext(Dispatchers.IO) {
                    // The network call runs on IO so the main thread is never blocked while
                    // waiting for the server.
                    viewModel.linkingRepository.linkProfile(result.idToken, linkCode)
                }
                // Map the server's typed result onto a UI state change
                when (linkResult) {
                    is LinkSuccess -> {
                        // isGoogleLinking is cleared before refreshProfile, so the indicator stops
                        // even while the refresh is still loading.
                        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isGoogleLinking = false)
                        // Refresh immediately so the linked profile is shown
                        viewModel.refreshProfile()
                        AppLifecycleTracker.showMessage(viewModel.appContext.getString(R.string.profile_link_success))
                    }
                    is LinkNotEligible -> {
                        // Server says the account is not eligible.
                        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isGoogleLinking = false)
                        AppLifecycleTracker.showError(viewModel.appContext.getString(R.string.profile_link_not_eligible))
                    }
                    is LinkAlreadyLinked -> {
                        // The account is already bound to the profile
                        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isGoogleLinking = false)
                        AppLifecycleTracker.showError(viewModel.appContext.getString(R.string.profile_link_already_linked))
                    }
                    is LinkRateLimited -> {
                        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isGoogleLinking = false)
                        AppLifecycleTracker.showError(viewModel.appContext.getString(R.string.error_rate_limited))
                    }
                    else -> {
                        // Any other result - show its error message, or a generic one
                        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isGoogleLinking = false)
                        // Falls back to "Error" when the result is not a LinkError or its message
                        // is null.
                        AppLifecycleTracker.showError((linkResult as? LinkError)?.message ?: "Error")
                    }
                }
            }
            is SignInCancelled -> {
                // Sign-in was cancelled: reset the state, no message.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isGoogleLinking = false)
            }
            is SignInNoAccounts -> {
                // Device has no Google accounts at all.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isGoogleLinking = false)
                AppLifecycleTracker.showError(viewModel.appContext.getString(R.string.no_google_accounts))
            }
            is SignInFailure -> {
                // Sign-in failed: show the failure message.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isGoogleLinking = false)
                // The failure message is shown as returned, without a localized wrapper.
                AppLifecycleTracker.showError(result.reason)
            }
        }
    }
}
