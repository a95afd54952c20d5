/*
 * Draws a 24 dp close icon, labelled for accessibility as dismissing a notification, in the given
 * tint.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

class DismissIconContent(private val tint: Color) {

    @Composable
    operator fun invoke() {
        Icon(
            imageVector = CloseIcon.icon(),
            contentDescription = stringResource(R.string.dismiss_notification),
            modifier = Modifier.size(24.dp),
            tint = tint.copy(alpha = 0.7f)
        )
    }
}
