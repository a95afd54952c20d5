/*
 * Renders one of several composable pieces of UI, chosen by index, and wires each to the same
 * optional click callback. Indices 1 and 2 draw full-width outlined buttons and 3 draws a centred
 * empty-state block, all with 12dp rounded corners. Index 4 draws a text button only when a
 * callback is present, and any other index draws an icon button. Button labels come from shared
 * content lambdas held in other objects, and the scope argument is never read.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

/**
 * index selects the branch in invoke and content is the click handler; every branch except 4
 * force-unwraps content, so a null content with any other index throws NullPointerException during
 * composition.
 */
class ComposeContentLambda2(
    val index: Int,
    val content: (() -> Unit)?
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (index) {
            0 -> EmptyBypassState(content!!)

            1 -> {
                OutlinedButton(
                    onClick = content!!,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    content = BypassSettingsScreenLambdas.firstActionContent
                )
            }

            2 -> {
                // Unlike index 1, this branch emits an 8dp spacer before its button, so the gap
                // belongs to the second button's slot.
                Spacer(modifier = Modifier.height(8.dp))
                OutlinedButton(
                    onClick = content!!,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    content = BypassSettingsScreenLambdas.secondActionContent
                )
            }

            3 -> {
                // Empty-state column with 32dp padding on every side and horizontally centred
                // children; 16dp spacers separate the icon, the message and the action button.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null contentDescription keeps the icon out of accessibility output. The
                    // tint is onSurfaceVariant at half alpha, so it reads fainter than the message
                    // below, which uses the same colour at full alpha.
                    Icon(
                        imageVector = Icons.Filled.Build,
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = stringResource(R.string.bypass_no_apps),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Unlike the outlined buttons in branches 1 and 2, this filled button has no
                    // fillMaxWidth, so it is sized by its label.
                    Button(
                        onClick = content!!,
                        shape = RoundedCornerShape(12.dp),
                        content = BypassSettingsScreenLambdas.emptyStateActionContent
                    )
                }
            }

            4 -> {
                // Only this branch accepts a null callback: when content is null it emits nothing,
                // so passing null hides the top-bar action.
                if (content != null) {
                    TextButton(
                        onClick = content,
                        content = PaymentWebViewScreenLambdas.topBarActionContent
                    )
                }
            }

            else -> {
                // Every index outside 0..4, including negative ones, falls through to this icon
                // button.
                IconButton(
                    onClick = content!!,
                    content = SubscriptionScreenLambdas.topBarActionContent
                )
            }
        }
    }
}
