package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import java.text.SimpleDateFormat
import java.util.Date

/** The debug menu's current-server card: copy button content. */
object DebugMenuSingletons {
    @JvmField
    val copyButtonContent: Any = @Composable { Icon(Icons.Filled.ContentCopy, contentDescription = null) }
}

/**
 * Copy clicks by kind; 0: the current server's VLESS URI goes to the clipboard and the debug
 * log gets a timed line.
 */
class ClipboardCopyLambda(
    private val clipboard: ClipboardManager,
    private val text: String,
    private val timeFormat: SimpleDateFormat,
    private val log: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        clipboard.setText(AnnotatedString(text))
        @Suppress("UNCHECKED_CAST")
        val lines = log as MutableState<List<String>>
        lines.value = listOf("[" + timeFormat.format(Date()) + "] VLESS URI copied") + lines.value
    }
}
