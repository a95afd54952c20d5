/*
 * Draws one linked-account row into the composition of the Composer it is given, and adds a
 * divider helper that passes all its arguments straight to DividerComposable.horizontalDivider.
 * The right side of the row shows one of three states, checked in a fixed order: linked comes
 * before linking, and linking comes before the Link button. So a row that is both linked and
 * linking shows only the Linked label.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

/**
 * One row of the linked-accounts card: icon, method and detail (the linked address), then "Linked"
 * or a Link button (a spinner while linking). Compiled form: the composer is passed in.
 */
fun LinkedAccountRow(
    icon: ImageVector,
    title: String,
    detail: String?,
    linked: Boolean,
    enabled: Boolean,
    linking: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The row is built as a composable lambda and then called with the supplied Composer, so its
    // UI is emitted into the caller's composition.
    val content: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The icon has no content description and uses the theme's primary tint, the same
            // colour as the Linked label.
            Icon(icon, null, Modifier.size(24.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column all the width left after the 24dp icon and the 12dp
            // spacer, which pushes the status or button to the end of the row.
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.Medium)
                // A non-null detail always wins. With a null detail the line falls back to the
                // linked or not-linked string, so a linked row without detail shows Linked here
                // and again on the right.
                Text(
                    detail ?: stringResource(if (linked) R.string.profile_linked else R.string.profile_not_linked),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            when {
                // Linked is checked first, so the linking flag is ignored once the account is
                // linked.
                linked -> Text(stringResource(R.string.profile_linked), color = MaterialTheme.colorScheme.primary)
                linking -> CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                else -> TextButton(onClick = onClick, enabled = enabled) { Text(stringResource(R.string.profile_link)) }
            }
        }
    }
    // The composable lambda is cast to its (Composer, Int) function shape so it can be called
    // directly with the given Composer.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/**
 * Compiled form of HorizontalDivider(modifier, thickness, color)
 * (DividerComposable.horizontalDivider); color is an ARGB Color value.
 */
fun ListDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
    DividerComposable.horizontalDivider(modifier, thickness, color, composer, changed, default)
