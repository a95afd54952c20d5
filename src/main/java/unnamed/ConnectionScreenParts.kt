package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

/** The connect button's colour once connected (and the spinner's middle colour). */
val ConnectedColor = Color(0xFF34C759)

/** The subscription icon's shimmer while the premium purple scheme is on. */
val ShimmerActiveStart = Color(0xFF7C3AED)
val ShimmerActiveMiddle = Color(0xFFC084FC)
val ShimmerActiveEnd = Color(0xFF7C3AED)

/** The subscription icon's shimmer in the other schemes. */
val ShimmerInactiveStart = Color(0xFF4B5563)
val ShimmerInactiveMiddle = Color(0xFF6B7280)
val ShimmerInactiveEnd = Color(0xFF4B5563)

/** The main screen's reminder while 1 to 7 trial days are left: extend now, or not now. */
@Composable
fun RegistrationReminderCard(daysRemaining: Int, onExtend: () -> Unit, onDismiss: () -> Unit, modifier: Modifier) {
    Card(modifier = modifier) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.reminder_expiring_title), fontWeight = FontWeight.Bold)
            Text(
                pluralStringResource(R.plurals.reminder_expiring_message, daysRemaining, daysRemaining),
                style = MaterialTheme.typography.bodyMedium,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onDismiss) { Text(stringResource(R.string.reminder_dismiss)) }
                Button(onClick = onExtend) { Text(stringResource(R.string.reminder_extend_now)) }
            }
        }
    }
}
