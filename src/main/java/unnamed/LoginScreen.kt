/*
 * Draws the sign-in screen from the view model's state flow and sends field edits and the submit
 * action back to it. While a check runs it shows only a spinner and status text; otherwise it
 * shows any error, the email and password fields and the login button. Leaving is driven by state:
 * once the state reports an authenticated or registered user the success callback runs, while the
 * top bar's cancel action calls onCancel directly.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordalix.app.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(
    viewModel: RegistrationViewModel,
    onLoginSuccess: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier
) {
    // Collecting the flow as state recomposes the screen on each new state, so the fields, spinner
    // and error all read one snapshot.
    val uiState by viewModel.uiState.collectAsState()
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Starts true and is remembered across recompositions; the form below is drawn only while it
    // is true.
    var useFallback by remember { mutableStateOf(true) }

    // Leave the screen once the user is authenticated or registered
    LaunchedEffect(uiState.isAuthenticated, uiState.isRegistered) {
        // The effect also runs on first composition and restarts when either flag changes, so this
        // check keeps it quiet while both are false and sends an already signed-in user on at
        // once.
        if (uiState.isAuthenticated || uiState.isRegistered) {
            onLoginSuccess()
        }
    }

    // The top bar holds the title and a cancel action that calls onCancel without waiting on any
    // state.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        "Авторизация",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color.White
                    )
                },
                actions = {
                    TextButton(onClick = onCancel) {
                        Text("Отмена", color = LemonYellow)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = SurfaceBlack,
                    titleContentColor = Color.White
                )
            )
        }
    ) { paddingValues ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // While loading, the error and the whole form are replaced, so the fields cannot be
            // edited and the button cannot be pressed again during the check.
            if (uiState.isLoading) {
                CircularProgressIndicator(color = LemonYellow)
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = "Проверка оплаты...",
                    color = Color.White,
                    fontSize = 16.sp
                )
            } else {
                // Show error
                uiState.error?.let { error ->
                    Text(
                        text = error,
                        color = ErrorRed,
                        fontSize = 14.sp
                    )
                    // Keeps the error text apart from the first field.
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // Email/password fields for fallback
                if (useFallback) {
                    // The field shows uiState.email and hands each edit to setEmail, so typed text
                    // appears once the view model puts it in a new state.
                    OutlinedTextField(
                        value = uiState.email,
                        onValueChange = viewModel::setEmail,
                        label = { Text("Email", color = Grey350) },
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                        modifier = Modifier.fillMaxWidth(),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            cursorColor = LemonYellow,
                            focusedBorderColor = LemonYellow,
                            unfocusedBorderColor = Grey350
                        ),
                        isError = uiState.validationErrors["email"] != null,
                        supportingText = fieldError(uiState, "email"),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(
                            onNext = { focusManager.moveFocus(FocusDirection.Down) }
                        )
                    )
                    // Next on the keyboard moves focus down into this password field.
                    Spacer(modifier = Modifier.height(12.dp))
                    // Done on the keyboard clears focus and submits, the same two steps the button
                    // runs, so both paths behave alike; the text is masked by the visual
                    // transformation.
                    OutlinedTextField(
                        value = uiState.password,
                        onValueChange = viewModel::setPassword,
                        label = { Text("Пароль", color = Grey350) },
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                        modifier = Modifier.fillMaxWidth(),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            cursorColor = LemonYellow,
                            focusedBorderColor = LemonYellow,
                            unfocusedBorderColor = Grey350
                        ),
                        isError = uiState.validationErrors["password"] != null,
                        supportingText = fieldError(uiState, "password"),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = ImeAction.Done
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                focusManager.clearFocus()
                                viewModel.submitLogin()
                            }
                        ),
                        visualTransformation = PasswordVisualTransformation()
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // Focus is cleared first so the keyboard closes and the field leaves editing
                    // before the view model starts the check.
                    Button(
                        onClick = {
                            focusManager.clearFocus()
                            viewModel.submitLogin()
                        },
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = LemonYellow, contentColor = SurfaceBlack)
                    ) {
                        // The label comes from resources, unlike the other texts on this screen,
                        // which are written inline.
                        Text(stringResource(R.string.login_button), fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}

/** The first message for the field, shown under it; null when the field has none. */
private fun fieldError(uiState: AuthUiState, field: String): (@Composable () -> Unit)? {
    // The entry for the field must be a list whose first item is a String; anything else gives
    // null and no supporting text. For example, "email" mapped to listOf("Bad format", "Too long")
    // shows only Bad format, while isError above only tests that the key is present.
    val message = (uiState.validationErrors[field] as? List<*>)?.firstOrNull() as? String ?: return null
    // The message is captured in a composable lambda, the form supportingText expects.
    return { Text(message, color = ErrorRed) }
}
