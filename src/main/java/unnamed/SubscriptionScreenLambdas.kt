package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tordalix.app.R

/** The subscription screen's composable pieces (ComposeContentLambda2's last kind: the top bar's icon action). */
object SubscriptionScreenLambdas {
    /** The plans screen's top-bar title (ScreenContentLambda's scaffold). */
    @JvmField
    val scaffoldHeader: @Composable () -> Unit = { Text(stringResource(R.string.subscription_title)) }

    val topBarActionContent: @Composable () -> Unit = {
        Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.refresh_subscription))
    }
}
