package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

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
