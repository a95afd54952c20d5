/*
 * Submits a password reset and reflects the outcome in the registration UI state. It first marks
 * the state as loading and clears old errors, then runs the auth request on Dispatchers.IO. The
 * returned AuthResult is mapped to UI state and an analytics event. PasswordResetCoroutine wraps
 * the function as a suspend lambda taking a CoroutineScope, so it can be launched as a coroutine
 * body.
 */
package unnamed

import android.app.Application

import com.tordalix.app.R
import com.tordalix.app.data.analytics.AnalyticsEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.Objects

suspend fun passwordResetCoroutine(
    viewModel: RegistrationViewModel,
    state: AuthUiState,
    application: Application
) {
    // The email is taken from the state passed in rather than the live UI state, so success writes
    // back the same address that was submitted.
    val resetEmail = state.resetEmail

    // Clearing error and validationErrors here stops results from an earlier attempt showing while
    // the new request runs.
    viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
        isLoading = true,
        error = null,
        validationErrors = emptyMap<String, List<String>>()
    )

    // The cast assumes the request yields an AuthResult; any other value throws
    // ClassCastException.
    val result = withContext(
        Dispatchers.IO,
        AuthRequestCoroutine(
            viewModel.authRepository,
            resetEmail,
            state.resetToken,
            state.newPassword,
            state.newPasswordConfirmation,
            null,
            1
        ) as suspend CoroutineScope.() -> Any?
    ) as AuthResult

    // Every branch sets isLoading back to false, so the loading indicator clears whatever the
    // outcome.
    when (result) {
        is AuthSuccess3 -> {
            // On success the reset flow is closed (step NONE), the success flag is set, and a
            // localized confirmation message is shown.
            viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.PasswordResetCompleted)
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                isLoading = false,
                email = resetEmail,
                passwordResetStep = PasswordResetStep.NONE,
                passwordResetSuccess = true
            )
            AppLifecycleTracker.showMessage(application.getString(R.string.success_password_changed))
        }
        is AuthValidationFailure -> {
            val fieldErrors = result.errors
            Objects.toString(fieldErrors)
            // Validation failures are logged under a fixed field name and reason, and the
            // per-field errors replace the UI's validationErrors.
            viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.PasswordResetFailed("new_password", "validation_error"))
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                isLoading = false,
                validationErrors = fieldErrors
            )
        }
        is AuthErrorResult -> {
            viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.PasswordResetFailed("new_password", result.message))
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                isLoading = false,
                error = result.message
            )
        }
        else -> {
            // Results of any other type only end loading, without logging an event or setting an
            // error.
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false)
        }
    }
}

/** RegistrationViewModel.submitNewPassword's coroutine. */
class PasswordResetCoroutine(
    private val viewModel: RegistrationViewModel,
    private val state: AuthUiState,
    private val application: Application,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = passwordResetCoroutine(viewModel, state, application)
}
