/*
 * Draws one selectable option as a row: an icon, a label with a dimmer description beneath it, and
 * a radio button showing the selected state. When selected is true, the icon is tinted primary and
 * both texts use onPrimaryContainer; otherwise all three use onSurfaceVariant. The radio button
 * has a null onClick, so it takes no clicks itself. Selection only changes through the selected
 * argument passed in by the caller.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ThemeModeOptionContent(
    icon: ImageVector,
    selected: Boolean,
    label: String,
    description: String,
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
        )
        // weight(1f) lets the text column take all width not used by the icon, the radio button
        // and the 16dp gaps, which pushes the radio button to the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = label,
                color = if (selected) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleSmall
            )
            // The description uses the same colour as the label at 70% alpha, so it reads as
            // secondary in both states.
            Text(
                text = description,
                color = if (selected) MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.7f) else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                style = MaterialTheme.typography.bodySmall
            )
        }
        RadioButton(
            selected = selected,
            onClick = null
        )
    }
}
