/*
 * Supplies the log-in form's pieces: function objects that draw a field's first error and react to
 * IME actions, a helper that reads material3 button colours inside a given Composer, and shared
 * composable lambdas for the field labels and placeholders. The function classes take the Composer
 * and changed values as untyped arguments and cast them back before use.
 */
package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import com.tordalix.app.R

/** A field's first error message under it (0 the e-mail, 1 the password of the log-in card). */
class ErrorTextLambda(private val errors: Map<*, *>, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Kind 0 reads "email" and any other kind reads "password". The value must be a List whose
        // first element is a String, otherwise message is null. For example, {"email": ["Invalid",
        // "Too long"]} with kind 0 gives "Invalid", and an empty list gives null.
        val message = (errors[if (kind == 0) "email" else "password"] as? List<*>)?.firstOrNull() as? String
        // Emits nothing when message is null, so the slot stays empty.
        val content: @Composable () -> Unit = { if (message != null) Text(message, color = MaterialTheme.colorScheme.error) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        // Returns Unit explicitly because the implemented function type returns Any?.
        return kotlin.Unit
    }
}

/** The log-in card's e-mail field Next: focus moves on to the password (kind 5). */
class ClearFocusLambda(private val focusManager: FocusManager, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // Moves focus to the next focusable item in traversal order, which is the password field
        // when it follows the e-mail field.
        focusManager.moveFocus(FocusDirection.Next)
        return kotlin.Unit
    }
}

/** The password field's Done: clear focus, then submit (kind 2). */
class PasswordDoneLambda(private val kind: Int, private val focusManager: FocusManager, private val onSubmit: () -> Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // Focus is cleared before onSubmit runs. With force = false, a focus target that has
        // captured focus keeps it, and onSubmit still runs.
        focusManager.clearFocus(false)
        onSubmit()
        return kotlin.Unit
    }
}

/** Stands for material3's ButtonDefaults.buttonColors(containerColor, contentColor) in compiled form (colour values). */
object ButtonColorHelper {
    @JvmStatic
    fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int, default: Int): ButtonColors {
        // colors is set inside the lambda, which runs synchronously below, so the !! at the return
        // only fails if the lambda never ran.
        var colors: ButtonColors? = null
        val content: @Composable () -> Unit = {
            colors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
        return colors!!
    }
}

/** The log-in card's field labels, placeholders and sign-up link. */
object LoginFormLambdas {
    /**
     * Each lambda is created once, on first access to LoginFormLambdas, and shared by every use.
     * It wraps a string resource in StringTextContent, or StringButtonContent for the sign-up
     * link.
     */
    @JvmField val emailLabel: ComposableLambda = composableLambdaInstance(1911834119, false, StringTextContent(R.string.profile_link_email_field))
    @JvmField val emailPlaceholder: ComposableLambda = composableLambdaInstance(-1513186521, false, StringTextContent(R.string.password_reset_email_label))
    @JvmField val passwordLabel: ComposableLambda = composableLambdaInstance(-1035924889, false, StringTextContent(R.string.login_password_label))
    @JvmField val passwordPlaceholder: ComposableLambda = composableLambdaInstance(-1616155463, false, StringTextContent(R.string.profile_link_email_password))
    @JvmField val signInIcon: ComposableLambda = composableLambdaInstance(1307716265, false, StringButtonContent(R.string.register_manually))
}
