package unnamed

import android.app.Application

import com.tordalix.app.R
import com.tordalix.app.data.analytics.AnalyticsEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.Objects

suspend fun passwordResetCoroutine(
    viewModel: RegistrationViewModel,
    state: AuthUiState,
    application: Application
) {
    val resetEmail = state.resetEmail

    // Loading is shown and earlier errors are cleared before the request, so stale messages are
    // not shown while it runs.
    viewModel.uiState.value = viewModel.uiState.value.copy(
        isLoading = true,
        globalError = null,
        errors = emptyMap()
    )

    // The repository request runs on the IO dispatcher, and its result is cast to AuthResult.
    val result = withContext(
        Dispatchers.IO,
        RepositoryRequest(
            viewModel.repository,
            resetEmail,
            state.resetToken,
            state.newPassword,
            state.newPasswordConfirmation,
            null,
            1
        )
    ) as AuthResult

    when (result) {
        is AuthSuccess3 -> {
            viewModel.analytics.logEvent(AnalyticsEvent.Auth.PasswordResetCompleted)
            // Success ends the reset flow and carries the reset email into the email field.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                email = resetEmail,
                resetStep = PasswordResetStep.NONE,
                resetSuccess = true
            )
            AppLifecycleTracker.showMessage(application.getString(R.string.success_password_changed))
        }
        is AuthValidationFailure -> {
            val fieldErrors = result.errors
            Objects.toString(fieldErrors)
            // Validation failures are always logged against "new_password", whichever fields
            // actually failed.
            viewModel.analytics.logEvent(AnalyticsEvent.Auth.PasswordResetFailed("new_password", "validation_error"))
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                errors = fieldErrors
            )
        }
        is AuthErrorResult -> {
            viewModel.analytics.logEvent(AnalyticsEvent.Auth.PasswordResetFailed("new_password", result.message))
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                globalError = result.message
            )
        }
        else -> {
            // An unrecognized result only clears loading, leaving errors and messages as they
            // were.
            viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false)
        }
    }
}
