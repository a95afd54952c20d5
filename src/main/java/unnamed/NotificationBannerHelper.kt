/*
 * Shows a notification banner that slides in from above and back out, styled by the message's
 * priority. It picks container colour, content colour and icon from the Material colour scheme by
 * priority ordinal and builds the enter and exit transitions. It then hands these, with the
 * context, a coroutine scope and a remembered hover flag, to NotificationContent inside
 * AnimatedVisibility. The banner is visible for any displayState other than HIDDEN.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.LocalColorScheme
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import kotlin.NoWhenBranchMatchedException

@Composable
fun NotificationBanner(
	message: NotificationData,
	displayState: VisibilityState,
	offset: Float,
	onBodyClick: ActionCallback,
	onCopyClick: ActionCallback,
	onDismiss: ActionCallback,
	modifier: Modifier
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Remembered, so the flag keeps its value across recompositions while the banner stays
    // composed; it starts false.
    val startedHovered = remember { mutableStateOf(false) }
	// Ordinals 0 to 3 map to the primary, surface-variant, tertiary and error container colours;
	// any other ordinal throws NoWhenBranchMatchedException.
	val priorityColors = when (message.priority.ordinal) {
		0 -> PriorityColors(
			containerColor = LocalColorScheme.current.primaryContainer,
			contentColor = LocalColorScheme.current.onPrimaryContainer,
			icon = InfoIcons.info
		)
		1 -> PriorityColors(
			containerColor = LocalColorScheme.current.surfaceVariant,
			contentColor = LocalColorScheme.current.onSurfaceVariant,
			icon = ThemeIcon
		)
		2 -> PriorityColors(
			containerColor = LocalColorScheme.current.tertiaryContainer,
			contentColor = LocalColorScheme.current.onTertiaryContainer,
			icon = WarningIcons.warning
		)
		3 -> PriorityColors(
			containerColor = LocalColorScheme.current.errorContainer,
			contentColor = LocalColorScheme.current.onErrorContainer,
			icon = ErrorIcons.error
		)
		else -> throw NoWhenBranchMatchedException()
	}
	val containerColor = priorityColors.containerColor
	val contentColor = priorityColors.contentColor
	val icon = priorityColors.icon
    // The offset lambda returns minus the full height, so entering starts one banner height above
    // its place and exiting ends there. The lambdas are remembered so they keep their identity
    // across recompositions.
    val enter = slideInVertically(DefaultFactory.animationSpec(300, 2, Easings.standard), remember { { fullHeight: Int -> -fullHeight } })
	val exit = slideOutVertically(DefaultFactory.animationSpec(400, 6, null), remember { { fullHeight: Int -> -fullHeight } })
	AnimatedVisibility(
		visible = displayState != VisibilityState.HIDDEN,
		modifier = modifier,
		enter = enter,
		exit = exit,
		content = {
			NotificationContent(
				offset = offset,
				onBodyClick = onBodyClick,
				containerColor = containerColor,
				icon = icon,
				contentColor = contentColor,
				message = message,
				context = context,
				onCopyClick = onCopyClick,
				coroutineScope = coroutineScope,
				onDismiss = onDismiss,
				startedHovered = startedHovered
			)
		}
	)
}
