package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.tordalix.app.R

/**
 * Compiled top-bar actions content (`RowScope.() -> Unit`). Kind 5: the plans screen's action, the
 * payment-history button (onClick opens the history), as SubscriptionScreenKt's own top bar has it.
 */
class SectionLambda(private val kind: Int, private val onClick: Function0<*>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            IconButton(onClick = { onClick() }) {
                Icon(Icons.Filled.History, contentDescription = stringResource(R.string.payment_history_title))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
