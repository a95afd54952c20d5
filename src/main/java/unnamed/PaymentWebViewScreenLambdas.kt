package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tordalix.app.R

/** The payment page screen's composable pieces (ComposeContentLambda2 kind 4: the top bar's text action). */
object PaymentWebViewScreenLambdas {
    val topBarActionContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.close)) }
}
