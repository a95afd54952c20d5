/*
 * Loads one profile by id and writes the outcome into the view model's UI state. The fetch runs on
 * the IO dispatcher. Success stores the profile and clears the loading flag. Each of the three
 * failure outcomes clears the flag and shows an error notification whose text depends on the
 * outcome type.
 */
package unnamed

import com.tordalix.app.R
import com.tordalix.app.ui.ConnectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConnectionStateCollector(
    viewModel: ConnectionViewModel,
    profileId: String
) {
    // Only the fetch is moved to IO; the state writes after it run back on the caller's
    // dispatcher.
    val fetchResult = withContext(Dispatchers.IO) {
        viewModel.profileStore.fetchProfile(profileId)
    }
    when (fetchResult) {
        is AuthOutcome.Success -> {
            // Copying the current value keeps every other UI field as it was and changes only the
            // profile and the loading flag.
            val uiState = viewModel.mutableUiState.value.copy(
                userProfile = fetchResult.profile,
                isProfileLoading = false
            )
            viewModel.mutableUiState.value = uiState
        }

        is ErrorMessage -> {
            // The loading flag is cleared before the error is shown, so a failure does not leave
            // the screen loading.
            val uiState = viewModel.mutableUiState.value.copy(isProfileLoading = false)
            viewModel.mutableUiState.value = uiState
            NotificationData.showError(viewModel.appContext.getString(R.string.profile_refresh_error))
        }

        is BlockedState -> {
            val uiState = viewModel.mutableUiState.value.copy(isProfileLoading = false)
            viewModel.mutableUiState.value = uiState
            NotificationData.showError(viewModel.appContext.getString(R.string.profile_blocked_error))
        }

        is UnauthorizedResult -> {
            val uiState = viewModel.mutableUiState.value.copy(isProfileLoading = false)
            viewModel.mutableUiState.value = uiState
            NotificationData.showError(viewModel.appContext.getString(R.string.profile_unauthorized_error))
        }
    }
}
