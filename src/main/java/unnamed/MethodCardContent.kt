/*
 * Draws a centred, padded column for a card body: a 32dp icon, an 8dp gap, a bold title and an
 * optional faded subtitle, all tinted from one shared colour state.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun MethodCardContent(icon: ImageVector, title: String, subtitle: String, contentColor: State<Color>) {
    val modifier = Modifier.padding(16.dp)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reading contentColor.value during composition makes the icon and both texts recompose
        // whenever the colour state changes.
        IconComposable(
            icon = icon,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = contentColor.value
        )
        SpacerComposable(Modifier.height(8.dp))
        TextComposable(
            text = title,
            color = contentColor.value,
            fontWeight = FontWeight.Bold,
            style = LocalTypography.current.i
        )
        // Blank subtitles such as "" or "   " are skipped, so no empty second line is laid out.
        if (!subtitle.isBlank()) {
            // Same colour at 70% of its alpha, so opaque white becomes white at 0.7 alpha.
            TextComposable(
                text = subtitle,
                color = contentColor.value.copy(alpha = 0.7f),
                style = LocalTypography.current.o
            )
        }
    }
}
