package unnamed

import com.tordalix.app.R
import com.tordalix.app.ui.ConnectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ConnectionStateCollector(
    viewModel: ConnectionViewModel,
    profileId: String
) {
    // The fetch runs on the IO dispatcher so the caller's thread is not blocked; the state updates
    // below run back on the caller's context.
    val fetchResult = withContext(Dispatchers.IO) {
        viewModel.profileStore.fetchProfile(profileId)
    }
    when (fetchResult) {
        is AuthOutcome.Success -> {
            // Every branch clears isRefreshingProfile, so whatever the outcome the refresh flag
            // never stays set; copy keeps all other UI fields.
            val uiState = viewModel._uiState.value.copy(
                profile = fetchResult.profile,
                isRefreshingProfile = false
            )
            viewModel._uiState.value = uiState
        }

        is RefreshErrorResult -> {
            val uiState = viewModel._uiState.value.copy(isRefreshingProfile = false)
            viewModel._uiState.value = uiState
            viewModel.appContext.getString(R.string.profile_refresh_error)
        }

        is BlockedResult -> {
            val uiState = viewModel._uiState.value.copy(isRefreshingProfile = false)
            viewModel._uiState.value = uiState
            viewModel.appContext.getString(R.string.profile_blocked_error)
        }

        is UnauthorizedResult -> {
            val uiState = viewModel._uiState.value.copy(isRefreshingProfile = false)
            viewModel._uiState.value = uiState
            viewModel.appContext.getString(R.string.profile_unauthorized_error)
        }
    }
}
