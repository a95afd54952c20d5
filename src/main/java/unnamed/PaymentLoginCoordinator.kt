/*
 * Runs one email-and-password sign-in for the registration view model. It marks the shared UI
 * state as loading, asks the auth repository to log in, logs analytics for the start and the
 * outcome, and writes the outcome back into the same state. Because it implements a suspend
 * function of CoroutineScope, an instance fits wherever such a block is expected, and invoking it
 * just runs login. Failures do not throw from here; they end loading and pass a message to
 * AppLifecycleTracker.showMessage.
 */
package unnamed

import android.app.Application
import com.tordalix.app.R
import com.tordalix.app.data.analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope

class PaymentLoginCoordinator(
    private val viewModel: RegistrationViewModel,
    private val credentials: AuthUiState,
    private val application: Application,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = login()

    suspend fun login() {
        val state = viewModel.mutableUiState
        // The error and validation errors are cleared before the request, so a failure from an
        // earlier attempt is not shown while this one is loading.
        state.value = state.value.copy(isLoading = true, error = null, validationErrors = emptyMap<String, List<String>>())
        viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.LoginStarted)

        val result = viewModel.authRepository.login(credentials.email, credentials.password)

        when (result) {
            is AuthSuccess2 -> {
                viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.LoginSuccess)
                viewModel.analyticsManager.setUserProperties("premium", "email")
                // Success completes the sign-in (registrationSuccess, which the profile screen's
                // effect consumes) and marks the user registered, which the login screen watches.
                state.value = state.value.copy(
                    isLoading = false,
                    registrationSuccess = true,
                    trialDaysRemaining = result.trialDays,
                    trialExpiresAt = result.trialExpiry,
                    isRegistered = true,
                )
            }
            is AuthFailure -> {
                viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.LoginFailed(result.type.name))
                // Known error types map to localized strings. Any other type falls back to the
                // message carried in the failure itself.
                val msg = when (result.type) {
                    AuthErrorType.NETWORK_ERROR -> application.getString(R.string.error_no_internet)
                    AuthErrorType.INVALID_CREDENTIALS -> application.getString(R.string.login_error_invalid)
                    AuthErrorType.TIMEOUT -> application.getString(R.string.auth_error_timeout)
                    AuthErrorType.SERVER_ERROR -> application.getString(R.string.auth_error_server)
                    else -> result.message
                }
                state.value = state.value.copy(isLoading = false)
                AppLifecycleTracker.showMessage(msg)
            }
            else -> {
                // This branch is reached for any result that is neither AuthSuccess2 nor
                // AuthFailure, and it logs the reason as unknown.
                viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.LoginFailed("unknown"))
                state.value = state.value.copy(isLoading = false)
                AppLifecycleTracker.showMessage("Login failed")
            }
        }
    }
}
