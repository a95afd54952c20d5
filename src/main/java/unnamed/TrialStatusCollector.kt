package unnamed

import android.util.Log
import kotlinx.coroutines.delay

/**
 * 收集试用状态，并运行重发倒计时
 */
class TrialStatusCollector(
    val viewModel: RegistrationViewModel
) {
    suspend fun collectTrialStatus() {
        val prefs = viewModel.authRepository.prefs
        when (val result = viewModel.authRepository.getTrialStatus()) {
            is TrialManager.TrialActive -> {
                // needsRegistration holds only when the trial is expired, is_registered is false
                // or absent, and at most 7 days remain.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    trialDaysRemaining = result.daysRemaining,
                    trialExpiresAt = result.expiresAt,
                    isTrial = result.isTrial,
                    isTrialExpired = result.isExpired,
                    needsRegistration = result.isExpired && !prefs.getBoolean("is_registered", false)
                                        && result.daysRemaining <= 7
                )
                // showRegistrationReminder is only ever set to true here, never cleared.
                if (result.isTrial && !prefs.getBoolean("is_registered", false)) {
                    viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(showRegistrationReminder = true)
                }
            }
            is TrialManager.TrialExpired -> {
                // commit() writes synchronously and wipes every stored preference, including
                // is_registered, before the error state is published.
                prefs.edit().clear().commit()
                viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                    isLoading = false,
                    isAuthenticated = false,
                    error = "Session expired. Please restart the app."
                )
            }
            is TrialManager.TrialError -> {
                // Errors are only logged; the UI state stays as it was.
                Log.e("AuthViewModel", "Trial status error: ${result.message}")
            }
        }
    }

    suspend fun runResendCooldown() {
        // Returns at once when no cooldown is pending, so a counter already at 0 is never pushed
        // negative.
        if (viewModel.mutableUiState.value.resendCooldownSeconds <= 0) return
        delay(1000)
        while (true) {
            // The value is re-read on each tick. Starting at 3, it shows 2, 1, then 0 one second
            // apart, and the loop exits without a further delay.
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                resendCooldownSeconds = viewModel.mutableUiState.value.resendCooldownSeconds - 1
            )
            if (viewModel.mutableUiState.value.resendCooldownSeconds <= 0) break
            delay(1000)
        }
    }
}
