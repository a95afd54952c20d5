/*
 * Suspend blocks that a registration view model runs for e-mail registration, the first
 * password-reset step, its start-up probe and sign-in by link code, plus a loop that polls a
 * Telegram sign-in session. Each block reads and writes the view model's mutableUiState by copying
 * its current value. It calls the view model's authRepository or telegramRepository on
 * Dispatchers.IO, logs the outcome through analyticsManager and maps the result type onto state
 * fields. Two flags tie the flows together. isLoading is set before a request and cleared by each
 * handled result, and telegramPollingActive keeps pollTelegram looping and is cleared by every
 * path here that ends a Telegram sign-in.
 */
package unnamed

import android.app.Application
import com.tordalix.app.R
import com.tordalix.app.data.analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

/**
 * Registration without a device account (RegistrationViewModel.submitRegistration outside
 * credential mode): POST /api/register with the validated form.
 */
class RegistrationCoroutine(
    private val viewModel: RegistrationViewModel,
    private val form: AuthUiState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableUiState
        // The previous error and field errors are cleared before the request, so messages from an
        // earlier attempt are not shown next to the new result.
        state.value = state.value.copy(isLoading = true, error = null, validationErrors = emptyMap<String, List<String>>())
        viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.EmailRegistrationStarted)
        // The cast lets the request object serve as the block of withContext, so the network work
        // runs on the IO dispatcher while the state updates before and after it stay on the
        // caller's context. Only the e-mail is trimmed; the password and confirmation are sent as
        // typed.
        @Suppress("UNCHECKED_CAST")
        val request = AuthRequestCoroutine(
            viewModel.authRepository, form.email.trim(), form.password, form.passwordConfirmation, form.name, null, 0,
        ) as suspend CoroutineScope.() -> Any?
        when (val result = withContext(Dispatchers.IO, request)) {
            is SuccessResult -> {
                viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.EmailRegistrationSuccess)
                viewModel.analyticsManager.setUserProperties("premium", "email")
                // Only this branch sets isRegistered and registrationSuccess; the trial fields
                // come from the result's first and second values.
                state.value = state.value.copy(
                    isLoading = false,
                    trialDaysRemaining = result.first,
                    trialExpiresAt = result.second,
                    isRegistered = true,
                    registrationSuccess = true,
                )
            }
            is AuthValidationFailure -> {
                viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.EmailRegistrationFailed("validation_error"))
                // A validation failure fills validationErrors with the per-field lists and leaves
                // error null.
                state.value = state.value.copy(isLoading = false, validationErrors = result.errors)
            }
            is ErrorResult2 -> {
                viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.EmailRegistrationFailed(result.message))
                state.value = state.value.copy(isLoading = false, error = result.message)
            }
        }
    }
}

/**
 * First step of the password reset: POST /api/password/reset-code, then the code step with the
 * resend cooldown running.
 */
class ResetEmailCoroutine(
    private val viewModel: RegistrationViewModel,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableUiState
        state.value = state.value.copy(isLoading = true, error = null, validationErrors = emptyMap<String, List<String>>())
        viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.PasswordResetRequested)
        // requestResetCode blocks the thread, so it is wrapped in withContext(Dispatchers.IO).
        when (val result = withContext(Dispatchers.IO) { viewModel.authRepository.requestResetCode(email) }) {
            is SuccessResult -> {
                // A new code starts a fresh code step, so any code typed earlier, the reset token
                // and the attempt count are cleared. The cooldown is the result's first value,
                // which requestResetCode fills from resend_cooldown_seconds, and it falls back to
                // 60 when the server omits it.
                state.value = state.value.copy(
                    isLoading = false,
                    passwordResetStep = PasswordResetStep.CODE_INPUT,
                    resetCode = "",
                    resetToken = null,
                    codeAttemptsRemaining = null,
                    resendCooldownSeconds = result.first ?: 60,
                )
                // The cooldown runner is launched on viewModelScope, not on the scope passed in,
                // and the new job is stored in passwordResetJob in place of any earlier one.
                viewModel.passwordResetJob = viewModel.viewModelScope.launch { TrialStatusCollector(viewModel).runResendCooldown() }
            }
            is AuthValidationFailure -> state.value = state.value.copy(isLoading = false, validationErrors = result.errors)
            is AuthErrorResult -> {
                viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.PasswordResetFailed("email", result.message))
                state.value = state.value.copy(isLoading = false, error = result.message)
            }
        }
    }
}

/**
 * The view model's start: reads the trial status of the device's account, then ends the
 * initializing state.
 */
class ProbeRequest(private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isInitializing is cleared only after collectTrialStatus returns, so the initializing
        // state covers the whole trial read.
        TrialStatusCollector(viewModel).collectTrialStatus()
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isInitializing = false)
    }
}

/** Signs in with the code of a tordalix://auth/<code> link (POST /api/auth/telegram/code). */
class AuthCodeLoginTask(
    private val viewModel: RegistrationViewModel,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.mutableUiState
        // loginWithAuthCode does not switch threads itself, hence the IO context here.
        val result = withContext(Dispatchers.IO) { viewModel.authRepository.loginWithAuthCode(code) }
        // cancelJobs runs for success and failure alike, before any state change.
        viewModel.cancelJobs()
        if (result is AuthSuccess2) {
            viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.TelegramSignInSuccess)
            viewModel.analyticsManager.setUserProperties("premium", "telegram")
            // Clearing telegramPollingActive also ends a running pollTelegram loop at its next
            // check. The typed e-mail and the Google e-mail are cleared because this account came
            // from the link code.
            state.value = state.value.copy(
                isTelegramSignInLoading = false,
                telegramPollingActive = false,
                isAuthenticated = true,
                isRegistered = true,
                trialDaysRemaining = result.trialDays,
                trialExpiresAt = result.trialExpiry,
                email = "",
                googleUserEmail = null,
                registrationSuccess = true,
            )
        } else {
            // Any result that is neither AuthSuccess2 nor AuthFailure falls back to the fixed text
            // "Sign-in failed", which is both stored and shown.
            val message = (result as? AuthFailure)?.message ?: "Sign-in failed"
            viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.TelegramSignInFailed("auth_code"))
            state.value = state.value.copy(isTelegramSignInLoading = false, telegramPollingActive = false, error = message)
            NotificationData.showError(message)
        }
    }
}

/**
 * Polls the Telegram sign-in session every two seconds while the screen waits for it. A confirmed
 * session signs in; an expired or unknown one ends the wait with its message.
 */
suspend fun RegistrationViewModel.pollTelegram(token: String) {
    val state = mutableUiState
    // The flag is read once per cycle, before the two-second delay. A flag cleared during the
    // delay still lets that cycle's request and its answer run.
    while (state.value.telegramPollingActive) {
        delay(2000L)
        // Any exception from checkSignIn skips to the next cycle, so failures are retried every
        // two seconds for as long as the flag stays set.
        val response = try {
            withContext(Dispatchers.IO) { telegramRepository.checkSignIn(token) }
        } catch (e: Exception) {
            continue
        }
        // Any status other than the three named ones leaves the state unchanged, and the loop goes
        // on.
        when (response.status) {
            "confirmed" -> {
                analyticsManager.logEvent(AnalyticsEvent.Auth.TelegramSignInSuccess)
                analyticsManager.setUserProperties("premium", "telegram")
                telegramAuthJob?.cancel(null)
                // Unlike the link-code path, this one takes the VLESS URI from the response and
                // leaves the trial fields as they were.
                state.value = state.value.copy(
                    isTelegramSignInLoading = false,
                    telegramPollingActive = false,
                    isAuthenticated = true,
                    isRegistered = true,
                    vlessUri = response.vlessUri,
                    email = "",
                    googleUserEmail = null,
                    registrationSuccess = true,
                )
                return
            }
            "expired", "not_found" -> {
                analyticsManager.logEvent(AnalyticsEvent.Auth.TelegramSignInFailed(response.status))
                telegramAuthJob?.cancel(null)
                // The status picks the localized text: "expired" gives the expired message, and
                // "not_found" gives the not-found one.
                val message = getApplication<Application>().getString(
                    if (response.status == "expired") R.string.telegram_session_expired else R.string.telegram_session_not_found,
                )
                state.value = state.value.copy(isTelegramSignInLoading = false, telegramPollingActive = false, error = message)
                return
            }
        }
    }
}
