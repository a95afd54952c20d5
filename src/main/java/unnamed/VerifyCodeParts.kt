package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MarkEmailRead
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

/** The verify-code screen's field label and placeholder (ComposableLambda3 kinds 4 and 5) and its back link. */
object VerifyCodeSingletons {
    @JvmField val codeLabel: ComposableLambda = composableLambdaInstance(-553165701, false, ComposableLambda3(4))
    @JvmField val codePlaceholder: ComposableLambda = composableLambdaInstance(-303064422, false, ComposableLambda3(5))
    @JvmField val textButtonContent: ComposableLambda = composableLambdaInstance(-1096375430, false, StringButtonContent(R.string.back))
}

/** The verify-code screen's header icon. */
object we0 {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.MarkEmailRead
}

/**
 * Compiled-form content lambdas (button RowScope / card ColumnScope) that read the auth state: 12
 * the resend button (its cooldown), 13 the error card, 14 the attempts-left warning, 15 the verify
 * button (a spinner while loading).
 */
class StateContentLambda(private val state: State<*>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val uiState = state.value as AuthUiState
        val content: @Composable () -> Unit = {
            when (kind) {
                12 -> {
                    val cooldown = uiState.resendCooldownSeconds
                    Text(
                        if (cooldown > 0) pluralStringResource(R.plurals.password_reset_resend_cooldown, cooldown, cooldown)
                        else stringResource(R.string.password_reset_resend_code),
                    )
                }
                13 -> Text(uiState.error ?: "", Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onErrorContainer)
                14 -> {
                    val left = uiState.codeAttemptsRemaining ?: 0
                    Text(
                        pluralStringResource(R.plurals.password_reset_attempts_remaining, left, left),
                        Modifier.padding(16.dp),
                        color = MaterialTheme.colorScheme.onTertiaryContainer,
                    )
                }
                else -> if (uiState.isLoading) {
                    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp, color = MaterialTheme.colorScheme.onPrimary)
                } else {
                    Text(stringResource(R.string.password_reset_verify_button))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return kotlin.Unit
    }
}

/** The code field's Done: clear focus, then check the code (kind 3). */
class FocusDoneLambda(private val focusManager: FocusManager, private val viewModel: RegistrationViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        focusManager.clearFocus(false)
        viewModel.submitResetCode()
    }
}

/** The code field's edits go to the view model (kind 12). */
class CodeChangeLambda(private val viewModel: RegistrationViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = viewModel.setResetCode(value as String)
}

/** Verify-code buttons: 12 checks the code, 11 sends a new one. */
class ViewModelClickLambda(private val viewModel: RegistrationViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 11) viewModel.requestPasswordReset() else viewModel.submitResetCode()
    }
}

/** Stands for foundation's KeyboardOptions(keyboardType, imeAction) with its $default mask. */
fun f31(keyboardType: KeyboardType, imeAction: ImeAction, mask: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction)

/** Stands for foundation's KeyboardActions(onDone, onNext) with its $default mask (the others unset). */
fun d31(onDone: ((Any?) -> Unit)?, onNext: ((Any?) -> Unit)?, mask: Int): KeyboardActions =
    KeyboardActions(
        onDone = onDone?.let { action -> { action(this) } },
        onNext = onNext?.let { action -> { action(this) } },
    )

/**
 * The forgot-password screen's state-reading contents: 0 the error card's text, 1 the send-code
 * button (a spinner while loading).
 */
class AuthContentLambda(private val state: State<*>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val uiState = state.value as AuthUiState
        val content: @Composable () -> Unit = {
            if (kind == 0) {
                Text(uiState.error ?: "", Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onErrorContainer)
            } else if (uiState.isLoading) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp, color = MaterialTheme.colorScheme.onPrimary)
            } else {
                Text(stringResource(R.string.password_reset_send_code))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return kotlin.Unit
    }
}

/** The forgot-password e-mail field's callbacks: 0 its Done sends the code, 1 its edits. */
class ViewModelCallback(private val viewModel: RegistrationViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) viewModel.requestPasswordReset() else viewModel.setResetEmail(value as String)
    }
}

/** The forgot-password screen's send-code button (kind 0). */
class ViewModelAction(private val viewModel: RegistrationViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.requestPasswordReset()
}
