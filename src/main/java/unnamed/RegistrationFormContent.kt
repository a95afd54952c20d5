/*
 * Lays out the registration screen as a scrollable column. Its text fields read from uiState and
 * send each edit back through the view model's setters. The form keeps no field state of its own:
 * the visibility flags and their toggles come from the caller, and the view model owns values,
 * errors and loading flags. The keyboard's Done action and the button both clear focus and then
 * call submitRegistration. The Google and Telegram buttons each follow their own loading flag.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

/** The first validation message for [field], if any. */
private fun AuthUiState.errorFor(field: String): String? = (validationErrors?.get(field) as? List<*>)?.firstOrNull() as? String

/**
 * The registration form (screen 6): name, email, password and its confirmation with their
 * validation messages (each password with its show/hide toggle), the register button, Google and
 * Telegram sign-in, and the way to the log-in screen. [isLoading] is the flag the screen gets from
 * MainActivity, the trial-expired state: it adds the note that registering keeps the VPN usable.
 * The view model's own isLoading disables the form while a request runs.
 */
@Composable
fun RegistrationFormContent(
    modifier: Modifier,
    isLoading: Boolean,
    focusManager: FocusManager,
    viewModel: RegistrationViewModel,
    context: Context,
    onSignInClick: () -> Unit,
    uiState: AuthUiState,
    passwordVisible: Boolean,
    confirmPasswordVisible: Boolean,
    onTogglePasswordVisible: () -> Unit,
    onToggleConfirmPasswordVisible: () -> Unit,
) {
    // One request flag drives every text field and the register button, so nothing can be edited
    // or resubmitted while a registration runs; the sign-in buttons do not use it.
    val busy = uiState.isLoading
    // Scroll comes before padding in the chain, so the 24 dp inset scrolls with the content, and
    // spacedBy puts 12 dp between each pair of children.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.registration_subtitle), style = MaterialTheme.typography.bodyLarge)
        // Uses the parameter, not uiState.isLoading, so the note does not depend on a request
        // running.
        if (isLoading) {
            Text(stringResource(R.string.register_to_continue), color = MaterialTheme.colorScheme.error)
        }
        // A general error shows above the fields, apart from the per-field messages that errorFor
        // finds.
        uiState.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Null values show as empty text. Supporting text is built only when errorFor finds a
        // message, and isError follows the same lookup. For example, with validationErrors name =
        // ["Too short", "Required"], only "Too short" appears.
        OutlinedTextField(
            value = uiState.name ?: "",
            onValueChange = { viewModel.setName(it) },
            label = { CompiledContent(ComposableSingleton(0)) },
            placeholder = { CompiledContent(ComposableSingleton(1)) },
            isError = uiState.errorFor("name") != null,
            supportingText = uiState.errorFor("name")?.let { { Text(it) } },
            singleLine = true,
            enabled = !busy,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            modifier = Modifier.fillMaxWidth(),
        )
        // No keyboardActions are set, so Next keeps its default of moving focus rather than
        // submitting.
        OutlinedTextField(
            value = uiState.email ?: "",
            onValueChange = { viewModel.setEmail(it) },
            label = { CompiledContent(ComposableSingleton(4)) },
            placeholder = { CompiledContent(ComposableSingleton(5)) },
            isError = uiState.errorFor("email") != null,
            supportingText = uiState.errorFor("email")?.let { { Text(it) } },
            singleLine = true,
            enabled = !busy,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            modifier = Modifier.fillMaxWidth(),
        )
        // While passwordVisible is true the text is plain and the icon is VisibilityOff; otherwise
        // the text is masked and the icon is Visibility. The icon has a null content description.
        OutlinedTextField(
            value = uiState.password ?: "",
            onValueChange = { viewModel.setPassword(it) },
            label = { CompiledContent(ComposableSingleton(6)) },
            placeholder = { Text(stringResource(R.string.registration_password_hint)) },
            isError = uiState.errorFor("password") != null,
            supportingText = uiState.errorFor("password")?.let { { Text(it) } },
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = { IconButton(onClick = onTogglePasswordVisible) { Icon(if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, null) } },
            singleLine = true,
            enabled = !busy,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            modifier = Modifier.fillMaxWidth(),
        )
        // Errors are looked up under password_confirmation in validationErrors. Done on this last
        // field clears focus and submits, the same way the button does.
        OutlinedTextField(
            value = uiState.passwordConfirmation ?: "",
            onValueChange = { viewModel.setPasswordConfirmation(it) },
            label = { Text(stringResource(R.string.registration_confirm_password_label)) },
            placeholder = { Text(stringResource(R.string.registration_confirm_password_hint)) },
            isError = uiState.errorFor("password_confirmation") != null,
            supportingText = uiState.errorFor("password_confirmation")?.let { { Text(it) } },
            visualTransformation = if (confirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            trailingIcon = { IconButton(onClick = onToggleConfirmPasswordVisible) { Icon(if (confirmPasswordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, null) } },
            singleLine = true,
            enabled = !busy,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(); viewModel.submitRegistration() }),
            modifier = Modifier.fillMaxWidth(),
        )
        // Clearing focus first means no field stays in editing while the request starts.
        Button(
            onClick = { focusManager.clearFocus(); viewModel.submitRegistration() },
            enabled = !busy,
            modifier = Modifier.fillMaxWidth(),
        ) {
            if (busy) CircularProgressIndicator() else Text(stringResource(R.string.registration_button))
        }
        Text(stringResource(R.string.or_divider), style = MaterialTheme.typography.labelMedium)
        // Gated only by its own flag and not by busy, so it stays tappable during a registration
        // request.
        OutlinedButton(
            onClick = { viewModel.signInWithGoogle(context) },
            enabled = !uiState.isGoogleSignInLoading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            if (uiState.isGoogleSignInLoading) CircularProgressIndicator() else Text(stringResource(R.string.sign_in_with_google))
        }
        // Unlike the Google button, it shows no spinner while its flag is set; it is only
        // disabled.
        OutlinedButton(
            onClick = { viewModel.startTelegramSignIn(context) },
            enabled = !uiState.isTelegramSignInLoading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.sign_in_with_telegram))
        }
        // Once the view model holds a Telegram confirmation code, the instruction and the larger
        // code appear; with no code nothing is added.
        uiState.telegramConfirmationCode?.let { code ->
            Text(stringResource(R.string.telegram_confirmation_code_instruction), style = MaterialTheme.typography.bodySmall)
            Text(code, style = MaterialTheme.typography.headlineSmall)
        }
        // Navigation is left to the caller's callback.
        TextButton(onClick = onSignInClick) { Text(stringResource(R.string.already_have_account)) }
    }
}
