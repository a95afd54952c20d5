/*
 * Builds the reset-code step as a Scaffold: the top bar content gets onCancel, and the body gets
 * the modifier, focus manager, view model, collected UI state and a submit callback that calls
 * submitResetCode.
 */
package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

/** Screen 9, the second step of the password reset: enter the code sent by email. */
object SettingsScreen {
    @JvmStatic
    @Composable
    fun SettingsContent(viewModel: RegistrationViewModel, onCancel: () -> Unit, modifier: Modifier) {
        // Collected as Compose state so the body recomposes each time uiState emits.
        val uiState = viewModel.uiState.collectAsState()
        val focusManager = LocalFocusManager.current
        Scaffold(topBar = { CompiledContent(ScreenContentLambda3(20, onCancel)) }) { padding ->
            CompiledContent(ScreenContentLambda2(modifier, focusManager, viewModel, { viewModel.submitResetCode() }, uiState, 1), padding)
        }
    }
}
