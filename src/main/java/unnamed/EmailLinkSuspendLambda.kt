/*
 * Sends an email-link request built from a snapshot of the connection screen's form, then applies
 * the outcome to the view model's mutable UI state and shows the matching message. The class is a
 * suspend function of a CoroutineScope. It reads the email, password, confirmation and token up
 * front and hands them to EmailLinkRequestLambda. It then branches on the returned result type to
 * update state, refresh the profile or show a toast, snackbar or error.
 */
package unnamed

import com.tordalix.app.R
import com.tordalix.app.ui.ConnectionUiState
import com.tordalix.app.ui.ConnectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * uiState is a snapshot taken when the lambda was built, while viewModel.mutableUiState is the
 * live state that gets written back after the request.
 */
class EmailLinkSuspendLambda(
    val viewModel: ConnectionViewModel,
    val token: String,
    val uiState: ConnectionUiState
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; all work is sequenced by the suspending withContext call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val state = this.uiState
        val viewModel = this.viewModel
        val serverStore = viewModel.accountRepository
        // The form values come from the snapshot, so edits made after this lambda was created are
        // not sent in this request.
        val email = state.emailLinkEmail
        val password = state.emailLinkPassword
        val passwordConfirmation = state.emailLinkPasswordConfirmation
        val token = this.token
        // The link request runs on the IO dispatcher
        val linkResult = withContext(
            Dispatchers.IO,
            EmailLinkRequestLambda(serverStore, email, password, passwordConfirmation, token)
        )
        // Every branch clears isEmailLinking. Each one copies the current mutableUiState value at
        // the time of the result, so changes made during the request are kept.
        when (linkResult) {
            is LinkSuccess -> {
                val commitLink = viewModel.mutableUiState
                // Success hides the sheet before refreshProfile runs, so the sheet closes even if
                // the refresh takes a while.
                val updatedState = viewModel.mutableUiState.value.copy(showEmailLinkSheet = false, isEmailLinking = false)
                commitLink.value = updatedState
                viewModel.refreshProfile()
                AppLifecycleTracker.showToast(viewModel.appContext.getString(R.string.profile_link_success))
            }
            is EmailCodeSent -> {
                val commitLink = viewModel.mutableUiState
                // The sheet stays open and moves to the code-entry step so the user can type the
                // code that was sent.
                val updatedState = viewModel.mutableUiState.value.copy(emailLinkStep = EmailLinkStep.VERIFY_CODE, isEmailLinking = false)
                commitLink.value = updatedState
                // The snackbar names the email from the snapshot, which is the address the request
                // was sent for, even if the field has changed since.
                AppLifecycleTracker.showSnackbar(viewModel.appContext.getString(R.string.profile_link_email_code_sent, state.emailLinkEmail))
            }
            is LinkNotEligible -> {
                val commitLink = viewModel.mutableUiState
                val updatedState = viewModel.mutableUiState.value.copy(isEmailLinking = false)
                commitLink.value = updatedState
                SharedUtils.showStringMessage(viewModel.appContext, "getString(...)", R.string.profile_link_not_eligible)
            }
            is Failure -> {
                val commitLink = viewModel.mutableUiState
                // Only Failure sets emailLinkValidationErrors. The other outcomes leave them as they were.
                val updatedState = viewModel.mutableUiState.value.copy(isEmailLinking = false, emailLinkValidationErrors = linkResult.errors)
                commitLink.value = updatedState
            }
            is LinkAlreadyLinked -> {
                val commitLink = viewModel.mutableUiState
                val updatedState = viewModel.mutableUiState.value.copy(isEmailLinking = false)
                commitLink.value = updatedState
                SharedUtils.showStringMessage(viewModel.appContext, "getString(...)", R.string.profile_link_already_linked)
            }
            is LinkRateLimited -> {
                val commitLink = viewModel.mutableUiState
                val updatedState = viewModel.mutableUiState.value.copy(isEmailLinking = false)
                commitLink.value = updatedState
                SharedUtils.showStringMessage(viewModel.appContext, "getString(...)", R.string.error_rate_limited)
            }
            is LinkError -> {
                val commitLink = viewModel.mutableUiState
                val updatedState = viewModel.mutableUiState.value.copy(isEmailLinking = false)
                commitLink.value = updatedState
                // The error text from the result is shown as it is, with no string resource.
                AppLifecycleTracker.showError(linkResult.message)
            }
        }
    }
}
