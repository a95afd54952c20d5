package unnamed

import android.content.Context

import com.tordalix.app.R

/** Runs the Google sign-in flow and reflects each outcome in the registration state. */
internal class GoogleSignInCoroutine(
    private val viewModel: RegistrationViewModel,
    private val context: Context,
) {
    /**
     * Each state change copies the current value, so fields this flow doesn't touch keep their
     * values.
     */
    internal suspend fun run() {
        val repository = viewModel.repository
        val analyticsManager = viewModel.analyticsManager
        val _state = viewModel.state
        val googleSignInHelper = viewModel.googleSignInHelper
        // Every branch below sets this flag back to false, so the loading indicator ends on each
        // sign-in outcome.
        _state.value = _state.value.copy(isGoogleSignInLoading = true)
        analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInStarted)

        when (val googleResult = googleSignInHelper.signIn(context)) {
            is GoogleSignInResult.Success -> {
                // The Google email is stored before the backend call, so it stays in state even
                // when authentication then fails.
                _state.value = _state.value.copy(
                    googlePrefillEmail = googleResult.email,
                )
                val deviceId = repository.getDeviceId()
                val authResult = repository.authenticateWithToken(
                    idToken = googleResult.idToken,
                    deviceId = deviceId,
                )
                when (authResult) {
                    is AuthResult.Success -> {
                        analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInSuccess)
                        analyticsManager.setUserProperties("premium", "google")
                        // A successful login also clears any earlier session-revoked flag.
                        _state.value = _state.value.copy(
                            isGoogleSignInLoading = false,
                            isAuthenticated = true,
                            expirationDate = authResult.expiresAt,
                            vlessUri = authResult.vlessUri,
                            isRegistered = true,
                            isSessionRevoked = false,
                        )
                    }
                    is AuthResult.EmailConflict -> {
                        analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInFailed("email_conflict"))
                        // A conflict leaves the authentication fields unchanged. Only the masked
                        // email from the backend is placed in state.
                        _state.value = _state.value.copy(
                            isGoogleSignInLoading = false,
                            conflictError = true,
                            conflictEmail = authResult.maskedEmail,
                        )
                    }
                    is AuthResult.Error -> {
                        analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInFailed("backend_error"))
                        // A backend error sets no error flag in state. Its message goes only to
                        // Crashlytics.
                        _state.value = _state.value.copy(isGoogleSignInLoading = false)
                        CrashlyticsManager.logNonFatal(authResult.message)
                    }
                }
            }
            is GoogleSignInResult.Cancelled -> {
                analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInCancelled)
                _state.value = _state.value.copy(isGoogleSignInLoading = false)
            }
            is GoogleSignInResult.NoAccounts -> {
                analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInFailed("no_accounts"))
                _state.value = _state.value.copy(isGoogleSignInLoading = false)
                // No reason comes with this result, so the app's own string resource text is what
                // gets logged.
                CrashlyticsManager.logNonFatal(context.getString(R.string.no_google_accounts))
            }
            is GoogleSignInResult.Failure -> {
                analyticsManager.logEvent(com.tordalix.app.data.analytics.AnalyticsEvent.Auth.GoogleSignInFailed(googleResult.reason))
                _state.value = _state.value.copy(isGoogleSignInLoading = false)
                CrashlyticsManager.logNonFatal(googleResult.reason)
            }
        }
    }
}
