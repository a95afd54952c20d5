/*
 * Draws one selectable color-scheme entry as a padded row: three color swatches, a name and
 * description, and a radio button. It keeps no state. `selected` only switches the text colors and
 * the radio button, and nothing here reacts to clicks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.tordalix.app.ui.theme.AppTheme

@Composable
fun ColorSchemeOptionContent(
    selected: Boolean,
    primaryColor: Color,
    secondaryColor: Color,
    tertiaryColor: Color,
    name: String,
    description: String,
) {
    // One shape instance is shared so all three swatches get the same 8 dp rounded corners.
    val shape = RoundedCornerShape(8.dp)

    Row(
        modifier = Modifier.padding(all = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The swatch group is a fixed 104 dp wide: three 32 dp boxes plus two 4 dp gaps.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clip comes before background so the fill is cut to the rounded shape instead of
            // drawing a square.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(shape)
                    .background(primaryColor),
            )
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(shape)
                    .background(secondaryColor),
            )
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(shape)
                    .background(tertiaryColor),
            )
        }

        // Weight 1 gives the text all the width left after the swatches and the radio button,
        // which pushes the button to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = name,
                color = if (selected) AppTheme.colors.primary else AppTheme.colors.onSurface,
                fontWeight = FontWeight.Medium,
                style = AppTheme.typography.titleSmall,
            )
            // The description uses the same color choice as the name at 70% alpha, so it reads as
            // secondary in both states.
            Text(
                text = description,
                color = if (selected) AppTheme.colors.primary.copy(alpha = 0.7f) else AppTheme.colors.onSurface.copy(alpha = 0.7f),
                style = AppTheme.typography.bodySmall,
            )
        }

        // With no click handler and enabled set to false, the button only mirrors `selected`, and
        // this composable itself never changes the choice.
        RadioButton(
            selected = selected,
            onClick = null,
            enabled = false,
        )
    }
}
