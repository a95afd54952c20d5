/*
 * Draws one version card of the updates history: a header row with the version label and, for the
 * installed version, a filled badge, then the release date, the changelog text and, when present,
 * the structured changes. The card fills the width, and its column puts 8dp between every child.
 * The JvmName annotation gives Java callers the class name ItemView for this file's functions.
 */
@file:JvmName("ItemView")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

/**
 * One version of the updates history (LazyItemContent variant 1): version and release date, a
 * badge on the installed version, the changelog text and its changes by kind.
 */
@Composable
fun VersionHistoryCard(item: VersionHistoryItem, isCurrent: Boolean) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = stringResource(R.string.updates_version_prefix) + " " + item.version,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                )
                // Only the installed version gets the badge, and the row's 8dp spacing keeps it
                // apart from the version title.
                if (isCurrent) {
                    // In the modifier chain, clip comes before background so the primary fill
                    // stays inside the 4dp rounded corners, and padding comes after so the label
                    // sits inside that fill.
                    Text(
                        text = stringResource(R.string.updates_current_badge),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onPrimary,
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(MaterialTheme.colorScheme.primary)
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                    )
                }
            }
            Text(
                text = item.releaseDate,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Text(text = item.changelog, style = MaterialTheme.typography.bodyMedium)
            // When changes is null, nothing is drawn after the changelog text.
            item.changes?.let { StructuredChangelog(it) }
        }
    }
}
