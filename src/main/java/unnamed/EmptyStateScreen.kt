/*
 * Draws the new-password step of the password reset from the registration view model's UI state
 * and sends every edit and the submit back to it. Field edits go through the setters, the button
 * calls submitNewPassword and the back icon calls onCancel. While the state reports loading, both
 * fields and the button are disabled and the button shows a spinner instead of its label.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

/** Screen 10, the last step of the password reset: the new password and its confirmation. */
object EmptyStateScreen {
    /**
     * TopAppBar is marked experimental in material3, so using it needs this opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun EmptyStateContent(viewModel: RegistrationViewModel, onCancel: () -> Unit, modifier: Modifier) {
        // The State object is kept as well as its value, because the supporting-text lambdas below
        // (AuthInputSupportingText kinds 8 and 7) are handed the State rather than a snapshot.
        val state = viewModel.uiState.collectAsState()
        // Reading the value during composition subscribes this screen to it, so each new UI state
        // recomposes the form.
        val uiState = state.value
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { CompiledContent(ComposableSingleton(7)) },
                    navigationIcon = { IconButton(onClick = onCancel) { CompiledContent(ComposableSingleton(8)) } },
                )
            },
        ) { padding ->
            Column(
                modifier = modifier.fillMaxSize().padding(padding).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.password_reset_create_new), style = MaterialTheme.typography.bodyLarge)
                // The error line appears only while the state holds a non-null message.
                uiState.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                // The field shows whatever the state holds, so a keystroke appears only after
                // setNewPassword has written it back into the UI state.
                OutlinedTextField(
                    value = uiState.newPassword,
                    onValueChange = { viewModel.setNewPassword(it) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.isLoading,
                    label = { CompiledContent(ComposableSingleton(9)) },
                    supportingText = { CompiledContent(AuthInputSupportingText(state, 8)) },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                )
                // This screen does not compare the two entries itself; it only forwards each one
                // to its own setter.
                OutlinedTextField(
                    value = uiState.newPasswordConfirmation,
                    onValueChange = { viewModel.setNewPasswordConfirmation(it) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.isLoading,
                    label = { CompiledContent(ComposableSingleton(10)) },
                    supportingText = { CompiledContent(AuthInputSupportingText(state, 7)) },
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                )
                // Disabling the button while loading keeps it from starting a second submit while
                // one is running.
                Button(
                    onClick = { viewModel.submitNewPassword() },
                    enabled = !uiState.isLoading,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    if (uiState.isLoading) {
                        CircularProgressIndicator(modifier = Modifier.padding(2.dp))
                    } else {
                        Text(stringResource(R.string.password_reset_button))
                    }
                }
            }
        }
    }
}
