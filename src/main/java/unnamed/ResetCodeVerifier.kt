/*
 * Checks a password-reset code against the auth repository and turns the result into UI state. The
 * state moves to loading first, and the reset email and the code are sent to the repository off
 * the main thread. The result type then decides whether the flow advances to choosing a new
 * password or reports an error.
 */
package unnamed

import com.tordalix.app.data.analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The error is cleared before the request, so an earlier failure message does not show during
 * loading.
 */
internal suspend fun verifyResetCode(viewModel: RegistrationViewModel, code: String) {
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
            isLoading = true,
            error = null
        )
        // The email comes from state set in an earlier step of the reset flow and is used as it
        // stands, even if empty.
        val email = viewModel.mutableUiState.value.resetEmail
        when (
            val result = withContext(Dispatchers.IO) {
                // Dispatchers.IO keeps the repository call off the caller's thread; the state
                // updates below run back on the caller's context.
                viewModel.authRepository.ResetPasswordConfirmFunction(
                    email = email,
                    code = code
                )
            }
        ) {
            is CodeVerifiedResult -> {
                viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.PasswordResetCodeVerified)
                // The reset token is kept for the next step, and the attempt count is dropped
                // because it no longer applies.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    isLoading = false,
                    passwordResetStep = PasswordResetStep.NEW_PASSWORD,
                    resetToken = result.resetToken,
                    codeAttemptsRemaining = null
                )
            }
            is InvalidCode2 -> {
                viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.PasswordResetFailed(
                    step = "code_verification",
                    reason = "invalid_code"
                ))
                // The remaining attempt count from the result is stored so the UI can show it with
                // the message.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    isLoading = false,
                    error = result.message,
                    codeAttemptsRemaining = result.attemptsRemaining
                )
            }
            is ErrorResult2 -> {
                // This result and the auth error below are handled the same way: stop loading and
                // show the message.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    isLoading = false,
                    error = result.message
                )
            }
            is AuthErrorResult -> {
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    isLoading = false,
                    error = result.message
                )
            }
            else -> {
                // Any other result only stops loading; the error stays null from the reset at the
                // start.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    isLoading = false
                )
            }
        }
    }

/** RegistrationViewModel.submitResetCode's coroutine. */
class ResetCodeVerifier(private val viewModel: RegistrationViewModel, private val code: String) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope is not used; the call simply suspends until verification finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) = verifyResetCode(viewModel, code)
}
