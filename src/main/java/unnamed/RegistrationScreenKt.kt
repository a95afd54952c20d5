/*
 * Shows the registration form in a scaffold with a fixed title bar. The form is fed the view
 * model's collected UI state, the focus manager, the context and two locally remembered
 * password-visibility flags. Success is reported through a launched effect keyed on the success
 * flag. An email-conflict dialog is drawn over the scaffold whenever the state asks for it;
 * closing it only calls the view model, which must clear the flag.
 */
@file:JvmName("RegistrationScreenKt")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager

/**
 * Registration screen for new users.
 *
 * @param viewModel The RegistrationViewModel presenting this screen
 * @param onRegistrationComplete Callback when registration is successful
 * @param onCancel Callback when user cancels registration
 * @param isLoading Passed on to the registration form
 * @param modifier Modifier for this screen
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegistrationScreen(
    viewModel: RegistrationViewModel,
    onRegistrationComplete: () -> Unit,
    onCancel: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier
) {
    // Every new uiState emission recomposes the screen; the form, the success effect and the
    // dialog all read from this one value.
    val registrationState by viewModel.uiState.collectAsState()

    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    // The visibility toggles live in this composable rather than in the view model and survive
    // recomposition through remember; the toggle lambdas passed to the form flip them.
    var passwordVisible by remember { mutableStateOf(false) }
    var confirmPasswordVisible by remember { mutableStateOf(false) }

    // Handle successful registration
    LaunchedEffect(registrationState.registrationSuccess) {
        // The effect restarts only when the success value changes, and the == true test also
        // treats null as not done. As a result, onRegistrationComplete runs once per switch to
        // true rather than on every recomposition.
        if (registrationState.registrationSuccess == true) {
            onRegistrationComplete()
        }
    }

    // Main UI
    Scaffold(
        topBar = {
            TopAppBar(title = { Text("Create Account") })
        }
    ) { innerPadding ->
        RegistrationFormContent(
            modifier = modifier.padding(innerPadding),
            isLoading = isLoading,
            focusManager = focusManager,
            viewModel = viewModel,
            context = context,
            onSignInClick = onCancel,
            uiState = registrationState,
            passwordVisible = passwordVisible,
            confirmPasswordVisible = confirmPasswordVisible,
            onTogglePasswordVisible = { passwordVisible = !passwordVisible },
            onToggleConfirmPasswordVisible = { confirmPasswordVisible = !confirmPasswordVisible }
        )
    }

    // Email conflict dialog
    if (registrationState.showEmailConflictDialog) {
        // The confirm button and outside dismissal both call the same view model method, so the
        // dialog stays until showEmailConflictDialog becomes false in the next state.
        AlertDialog(
            onDismissRequest = { viewModel.dismissEmailConflictDialog() },
            confirmButton = {
                TextButton(onClick = { viewModel.dismissEmailConflictDialog() }) {
                    Text("OK")
                }
            },
            title = {
                Text("Email already in use")
            },
            text = {
                Text(registrationState.emailConflictMessage)
            }
        )
    }
}
