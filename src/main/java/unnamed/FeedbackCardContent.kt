/*
 * Draws one row of a feedback card: a tinted icon inside a 44dp circular badge, a title and
 * subtitle stacked beside it, and a trailing arrow icon. The caller supplies all three colours.
 * backgroundColor fills only the circle. accentColor tints the badge icon and the title.
 * subtitleColor tints the subtitle and the arrow. The function is an extension on ColumnScope, so
 * it can only be called from inside a Column.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.FeedbackCardContent(
    backgroundColor: androidx.compose.ui.graphics.Color,
    subtitleColor: androidx.compose.ui.graphics.Color,
    accentColor: androidx.compose.ui.graphics.Color
) {
    // The row fills the available width, has 20dp padding on every side and leaves a 16dp gap
    // between its three children.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip comes before the background so the fill is drawn inside the circle; with the
        // order reversed, the fill would be drawn as a square.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            // With a null content description, accessibility services do not announce this icon.
            Icon(
                imageVector = Icons.Filled.Feedback,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = accentColor
            )
        }
        // weight(1f) gives the texts whatever width is left after the badge, the arrow and the
        // gaps, which keeps the arrow against the right edge. For example, a 360dp row leaves 360
        // - 40 - 44 - 24 - 32 = 220dp for the texts.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = androidx.compose.ui.res.stringResource(com.tordalix.app.R.string.feedback_card_title),
                color = accentColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = androidx.compose.ui.res.stringResource(com.tordalix.app.R.string.feedback_card_subtitle),
                color = subtitleColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The arrow uses subtitleColor rather than accentColor, so it matches the secondary text
        // instead of the title.
        Icon(
            imageVector = VectorAssets2.feedbackArrow(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = subtitleColor
        )
    }
}
