/*
 * Runs one Google sign-in attempt: it sets a loading flag in the view model's shared UI state,
 * gets a Google credential from the helper, then sends its ID token and the device id to the
 * repository. Each outcome logs an analytics event, and every branch clears the loading flag.
 * Backend errors, missing accounts and helper failures are also logged as non-fatal crashes. Each
 * state update copies the current value, so fields that are not named keep their values.
 */
package unnamed

import android.content.Context

import com.tordalix.app.R
import kotlinx.coroutines.CoroutineScope

/** Runs the Google sign-in flow and reflects each outcome in the registration state. */
internal class GoogleSignInCoroutine(
    private val viewModel: RegistrationViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused, so calling the object just runs the flow.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    internal suspend fun run() {
        val repository = viewModel.authRepository
        val analyticsManager = viewModel.analyticsManager
        val _state = viewModel.mutableUiState
        val googleSignInHelper = viewModel.googleSignInHelper
        // The flag is set before the helper call, so progress shows while the account picker is
        // open.
        _state.value = _state.value.copy(isGoogleSignInLoading = true)
        analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInStarted)

        when (val googleResult = googleSignInHelper.signIn(context)) {
            is AuthSuccess -> {
                // The email is stored as soon as Google returns, so it stays in state even if the
                // backend then reports a conflict or an error.
                _state.value = _state.value.copy(
                    googleUserEmail = googleResult.email,
                )
                // The device id goes with the Google ID token in the single backend call.
                val deviceId = repository.getDeviceId()
                val authResult = repository.authenticateWithToken(
                    idToken = googleResult.idToken,
                    deviceId = deviceId,
                )
                when (authResult) {
                    is AuthResult.Success -> {
                        analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInSuccess)
                        analyticsManager.setUserProperties("premium", "google")
                        // A successful login marks the user signed in and registered, and completes the
                        // sign-in for the screen that waits on registrationSuccess.
                        _state.value = _state.value.copy(
                            isGoogleSignInLoading = false,
                            isAuthenticated = true,
                            trialExpiresAt = authResult.expiresAt,
                            vlessUri = authResult.vlessUri,
                            isRegistered = true,
                            registrationSuccess = true,
                        )
                    }
                    is AuthResult.EmailConflict -> {
                        // A conflict shows a dialog with the masked email instead of a crash log,
                        // and the registration fields stay unchanged.
                        analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInFailed("email_conflict"))
                        _state.value = _state.value.copy(
                            isGoogleSignInLoading = false,
                            showEmailConflictDialog = true,
                            emailConflictMessage = authResult.maskedEmail,
                        )
                    }
                    is AuthResult.Error -> {
                        analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInFailed("backend_error"))
                        // Only the loading flag changes here, so no error text reaches the UI
                        // state and the message goes only to the crash log.
                        _state.value = _state.value.copy(isGoogleSignInLoading = false)
                        CrashlyticsManager.logNonFatal(authResult.message)
                    }
                }
            }
            is SignInCancelled -> {
                analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInCancelled)
                _state.value = _state.value.copy(isGoogleSignInLoading = false)
            }
            is SignInNoAccounts -> {
                analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInFailed("no_accounts"))
                _state.value = _state.value.copy(isGoogleSignInLoading = false)
                // The logged text is a localized string resource, so it depends on the device
                // language.
                CrashlyticsManager.logNonFatal(context.getString(R.string.no_google_accounts))
            }
            is SignInFailure -> {
                // The helper's reason string serves as both the analytics label and the crash log
                // message.
                analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInFailed(googleResult.reason))
                _state.value = _state.value.copy(isGoogleSignInLoading = false)
                CrashlyticsManager.logNonFatal(googleResult.reason)
            }
        }
    }
}
