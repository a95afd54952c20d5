package unnamed

import com.tordalix.app.data.analytics.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun verifyResetCode(viewModel: RegistrationViewModel, code: String) {
        viewModel._passwordResetState.value = viewModel._passwordResetState.value.copy(
            isLoading = true,
            errorMessage = null
        )
        val email = viewModel._passwordResetState.value.resetEmail
        when (
            val result = withContext(Dispatchers.IO) {
                viewModel.authRepository.ResetPasswordConfirmFunction(
                    email = email,
                    code = code
                )
            }
        ) {
            is CodeVerifiedResult -> {
                viewModel.analyticsService.logEvent(AnalyticsEvent.Auth.PasswordResetCodeVerified)
                viewModel._passwordResetState.value = viewModel._passwordResetState.value.copy(
                    isLoading = false,
                    resetStep = PasswordResetStep.NEW_PASSWORD,
                    newPassword = result.oldPassword,
                    attemptsRemaining = null
                )
            }
            is InvalidCode2 -> {
                viewModel.analyticsService.logEvent(AnalyticsEvent.Auth.PasswordResetFailed(
                    step = "code_verification",
                    errorType = "invalid_code"
                ))
                viewModel._passwordResetState.value = viewModel._passwordResetState.value.copy(
                    isLoading = false,
                    errorMessage = result.errorMessage,
                    attemptsRemaining = result.attemptsRemaining
                )
            }
            is ErrorResult -> {
                viewModel._passwordResetState.value = viewModel._passwordResetState.value.copy(
                    isLoading = false,
                    errorMessage = result.errorMessage
                )
            }
            is AuthErrorResult -> {
                viewModel._passwordResetState.value = viewModel._passwordResetState.value.copy(
                    isLoading = false,
                    errorMessage = result.errorMessage
                )
            }
            else -> {
                viewModel._passwordResetState.value = viewModel._passwordResetState.value.copy(
                    isLoading = false
                )
            }
        }
    }
