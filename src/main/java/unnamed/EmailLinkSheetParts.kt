package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

/**
 * A compiled-form content lambda showing a field's error message in the theme's error colour
 * (kind = which field of the e-mail link sheet: 0 e-mail, 1 password, 2 confirmation).
 */
class FieldErrorText(private val message: String, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Text(message, color = MaterialTheme.colorScheme.error) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return kotlin.Unit
    }
}

/**
 * A compiled-form button content (RowScope) lambda of the e-mail link sheet: a spinner while
 * loading, else the label (kind 0 "Link email", 1 "Verify").
 */
class LoadingButtonLabel(private val loading: Boolean, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            if (loading) {
                CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp, color = MaterialTheme.colorScheme.onPrimary)
            } else {
                Text(stringResource(if (kind == 0) R.string.profile_link_email_button else R.string.profile_link_email_verify_button))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return kotlin.Unit
    }
}
