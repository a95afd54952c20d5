package unnamed

import android.app.Application
import com.tordalix.app.R
import com.tordalix.app.data.analytics.AnalyticsEvent

class PaymentLoginCoordinator(
    private val viewModel: RegistrationViewModel,
    private val credentials: AuthUiState,
    private val application: Application,
) {
    suspend fun login() {
        val state = viewModel.state
        // Clears the previous error and field errors before the request, so stale messages are not
        // shown while loading.
        state.value = state.value.copy(isLoading = true, errorMessage = null, fieldErrors = emptyList())
        viewModel.analytics.logEvent(AnalyticsEvent.Auth.LoginStarted)

        val result = viewModel.authRepository.login(credentials.email, credentials.password)

        when (result) {
            is AuthSuccess2 -> {
                viewModel.analytics.logEvent(AnalyticsEvent.Auth.LoginSuccess)
                viewModel.analytics.setUserProperties("premium", "email")
                // Success leaves register mode and drops any pending email verification, so the
                // screen no longer waits on a code.
                state.value = state.value.copy(
                    isLoading = false,
                    completed = true,
                    trialDays = result.trialDays,
                    trialExpiry = result.trialExpiry,
                    hwidRegistered = true,
                    isRegisterMode = false,
                    authToken = result.token,
                    verificationEmail = null,
                    awaitingVerification = false,
                )
            }
            is AuthFailure -> {
                // The enum name of the error type is what goes to analytics, not the shown text.
                viewModel.analytics.logEvent(AnalyticsEvent.Auth.LoginFailed(result.type.name))
                val msg = when (result.type) {
                    AuthErrorType.NETWORK_ERROR -> application.getString(R.string.error_no_internet)
                    AuthErrorType.INVALID_CREDENTIALS -> application.getString(R.string.login_error_invalid)
                    AuthErrorType.TIMEOUT -> application.getString(R.string.auth_error_timeout)
                    AuthErrorType.SERVER_ERROR -> application.getString(R.string.auth_error_server)
                    else -> result.message
                }
                // On failure only loading is reset; the message goes to a global display instead
                // of errorMessage.
                state.value = state.value.copy(isLoading = false)
                AppLifecycleTracker.showMessage(msg)
            }
            else -> {
                // Any other result type is logged as "unknown" and shown with fixed, untranslated
                // text.
                viewModel.analytics.logEvent(AnalyticsEvent.Auth.LoginFailed("unknown"))
                state.value = state.value.copy(isLoading = false)
                AppLifecycleTracker.showMessage("Login failed")
            }
        }
    }
}
