/*
 * Draws one notification banner as a rounded, shadowed Surface whose row holds an icon, the
 * message text, a copy button and a dismiss button. The copy action is a UiActionLambda that
 * shares the copied state with the icon, so after a copy the level icon is replaced by a check
 * mark for as long as copied stays true. A tap on the text clears startedHovered before
 * onBodyClick runs. The fade is applied as alpha taken from offset.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.tordalix.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * The banner's card: the level's icon, the text, a copy button (UiActionLambda kind 4 copies the
 * text and marks it copied for a moment) and a dismiss button; a tap on the text runs onBodyClick.
 * [offset] is the banner's opacity while it fades.
 */
@Composable
fun NotificationContent(
    offset: Float,
    onBodyClick: ActionCallback,
    containerColor: Color,
    icon: ImageVector,
    contentColor: Color,
    message: NotificationData,
    context: Context,
    onCopyClick: ActionCallback,
    coroutineScope: CoroutineScope,
    onDismiss: ActionCallback,
    startedHovered: MutableState<Boolean>,
) {
    // copied has no key, so its value survives a change of message.
    val copied = remember { mutableStateOf(false) }
    // The action is rebuilt only when message changes. A new context, onCopyClick or scope passed
    // with the same message leaves the earlier UiActionLambda in place. onCopyClick is wrapped so
    // that it returns Unit.
    val copy = remember(message) { UiActionLambda(context, message, { onCopyClick(); kotlin.Unit }, coroutineScope, copied) }
    // alpha accepts only 0..1, so offset is clamped first: an overshoot such as 1.3 draws at 1,
    // and -0.2 draws at 0.
    Surface(
        color = containerColor,
        contentColor = contentColor,
        shape = RoundedCornerShape(12.dp),
        shadowElevation = 4.dp,
        modifier = Modifier.fillMaxWidth().padding(12.dp).alpha(offset.coerceIn(0f, 1f)),
    ) {
        Row(
            modifier = Modifier.padding(start = 12.dp, end = 4.dp, top = 4.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shows a check mark instead of the level icon while copied is true.
            Icon(if (copied.value) Icons.Filled.CheckCircle else icon, contentDescription = null, tint = contentColor)
            // weight(1f) gives the text the space between the icon and the two buttons. Its click
            // sets startedHovered to false before calling onBodyClick.
            Text(
                text = message.text,
                color = contentColor,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.weight(1f).clickable { startedHovered.value = false; onBodyClick() },
            )
            // The remembered UiActionLambda is passed directly as the click handler.
            IconButton(onClick = copy) {
                Icon(Icons.Filled.ContentCopy, contentDescription = stringResource(R.string.copy_message), tint = contentColor)
            }
            // DismissIconContent(contentColor) returns composable content, which is invoked at
            // once to draw the icon in the banner's content colour.
            IconButton(onClick = { onDismiss() }) { DismissIconContent(contentColor)() }
        }
    }
}
