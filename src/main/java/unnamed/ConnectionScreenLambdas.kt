package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tordalix.app.R

/** Compiled-form content of the main screen's buttons (ScreenContentLambda kind 0). */
object ConnectionScreenLambdas {
    /** The trial-expired dialog's confirm button: the subscription label. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.subscription_icon_label)) }
}
