package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.tordalix.app.R

/**
 * Composable singleton bodies picked by kind, run with (Composer, changed). Kinds 18 to 20 are the
 * theme settings screen's (ComposeLambdas): 18 its title, 19 the back arrow, 20 the info card's icon.
 * Kinds not written here throw.
 */
class ComposableBody(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = when (kind) {
            18 -> { { Text(stringResource(R.string.theme_settings_title), fontWeight = FontWeight.SemiBold) } }
            19 -> { { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back)) } }
            20 -> { { Icon(Icons.Filled.Info, contentDescription = null, tint = MaterialTheme.colorScheme.primary) } }
            else -> throw IllegalStateException("ComposableBody kind $kind")
        }
        @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}
