/*
 * Builds the app-update prompt in Compose, plus a separate dialog asking for permission to install
 * unknown apps. UpdateDialog takes a VersionInfo and the current DownloadState from the caller and
 * redraws whenever either changes. It holds no download logic and only reports what the user chose
 * through its onUpdate, onDismiss and onInstall callbacks. UpdateActionButton maps each
 * DownloadState to a fill fraction, colours, a label and the callback a tap fires.
 * StructuredChangelog draws one ChangeSection for each ChangelogInfo list that has items, always
 * in the same order.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Upgrade
import androidx.compose.material.icons.filled.Build
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.tordalix.app.R

import java.io.File


/**
 * Represents a single change-category section (e.g. "New", "Fixes") in the structured changelog.
 */
@Composable
fun ChangeSection(
    icon: ImageVector,
    title: String,
    items: List<String>,
    color: Color,
) {
    // The header row sits above the bullet rows, and the items keep the order of the list.
    Column {
        Row(
            modifier = Modifier.padding(bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title Text beside it carries the meaning, so a null contentDescription leaves
            // this icon out of accessibility output.
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = color,
                modifier = Modifier.size(18.dp),
            )
            // An 18dp icon plus this 8dp gap is why each bullet below is indented by 26dp, which
            // lines the bullets up under the title text.
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = title,
                style = MaterialTheme.typography.labelLarge,
                fontWeight = FontWeight.SemiBold,
                color = color,
            )
        }

        // An empty list still draws the header with no bullets, though StructuredChangelog never
        // passes an empty list.
        items.forEach { item ->
            Text(
                text = "• $item",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(start = 26.dp, bottom = 2.dp),
            )
        }
    }
}

/**
 * Dialog prompting the user to grant "install unknown apps" permission.
 */
@Composable
fun InstallPermissionDialog(
    onOpenSettings: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An outside tap and the dismiss button both call onDismiss. The function keeps no visibility
    // state of its own, so the caller must stop composing it for the dialog to close.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(
                text = stringResource(R.string.update_install_permission_title),
                style = MaterialTheme.typography.headlineMedium,
            )
        },
        text = {
            Text(
                text = stringResource(R.string.update_install_permission_text),
                style = MaterialTheme.typography.bodyMedium,
            )
        },
        confirmButton = {
            Button(onClick = onOpenSettings) {
                // Opening settings is left to the onOpenSettings callback supplied by the caller.
                Text(stringResource(R.string.update_open_settings))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.update_dismiss))
            }
        },
        modifier = modifier,
    )
}

/**
 * Small colored badge showing the update priority level.
 */
@Composable
fun PriorityBadge(priority: String) {
    // Matching is on exact strings, so "Critical", an empty string or any unknown value gets the
    // optional styling. The Triple holds the container colour, the content colour and the label
    // resource.
    val colors = when (priority) {
        "critical" -> Triple(
            MaterialTheme.colorScheme.error,
            MaterialTheme.colorScheme.onError,
            R.string.update_priority_critical,
        )

        "recommended" -> Triple(
            MaterialTheme.colorScheme.primary,
            MaterialTheme.colorScheme.onPrimary,
            R.string.update_priority_recommended,
        )

        else -> Triple(
            MaterialTheme.colorScheme.surfaceVariant,
            MaterialTheme.colorScheme.onSurfaceVariant,
            R.string.update_priority_optional,
        )
    }
    val containerColor = colors.first
    val contentColor = colors.second
    val labelRes = colors.third

    // The clip comes before the background so the fill gets rounded corners. The padding comes
    // after it so the padded area is also coloured.
    Text(
        text = stringResource(labelRes),
        style = MaterialTheme.typography.labelSmall,
        color = contentColor,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(containerColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
    )
}

/**
 * Renders a structured changelog using categorised sections with icons.
 * Only non-null, non-empty sections are shown.
 */
@Composable
fun StructuredChangelog(changelog: ChangelogInfo) {
    // Sections always appear as security, new, improvements, fixes, removed, with 12dp between the
    // ones shown. If every list is null or empty, the Column is empty.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // takeIf turns an empty list into null, so a null list and an empty list both skip the
        // section.
        changelog.security?.takeIf { it.isNotEmpty() }?.let {
            ChangeSection(
                icon = Icons.Filled.Security,
                title = stringResource(R.string.update_section_security),
                items = it,
                color = MaterialTheme.colorScheme.error,
            )
        }

        changelog.newFeatures?.takeIf { it.isNotEmpty() }?.let {
            ChangeSection(
                icon = Icons.Filled.Add,
                title = stringResource(R.string.update_section_new),
                items = it,
                color = MaterialTheme.colorScheme.primary,
            )
        }

        changelog.improvements?.takeIf { it.isNotEmpty() }?.let {
            ChangeSection(
                icon = Icons.Filled.Upgrade,
                title = stringResource(R.string.update_section_improvements),
                items = it,
                color = MaterialTheme.colorScheme.tertiary,
            )
        }

        changelog.bugFixes?.takeIf { it.isNotEmpty() }?.let {
            ChangeSection(
                icon = Icons.Filled.Build,
                title = stringResource(R.string.update_section_fixes),
                items = it,
                color = MaterialTheme.colorScheme.secondary,
            )
        }

        changelog.removed?.takeIf { it.isNotEmpty() }?.let {
            ChangeSection(
                icon = Icons.Filled.Delete,
                title = stringResource(R.string.update_section_removed),
                items = it,
                color = MaterialTheme.colorScheme.outline,
            )
        }
    }
}

/**
 * Confirm button that morphs between states:
 * - Idle: update button
 * - Downloading: progress bar with percentage label
 * - Ready: install button
 * - Failed: retry button in error style
 */
@Composable
fun UpdateActionButton(
    downloadState: DownloadState,
    onClick: () -> Unit,
    onInstall: (File) -> Unit,
) {
    val shape = RoundedCornerShape(24.dp)

    // Track the last known progress percentage so that
    // DownloadFailed can display it via lastProgress.
    var lastProgress by remember { mutableFloatStateOf(0f) }

    // This write happens during composition on each Downloading update. Because the value is
    // remembered, it outlives the state change. For example, a failure at 42% keeps lastProgress
    // at 0.42.
    if (downloadState is DownloadState.Downloading) {
        lastProgress = downloadState.percent / 100f
    }

    // Idle and ReadyToInstall fill the full width so the button looks solid. Downloading maps a
    // percent of 0 to 100 onto 0 to 1, so 37 becomes 0.37. A failure freezes the fill where the
    // download stopped.
    val progressTarget = when (downloadState) {
        is DownloadState.Idle -> 1f
        is DownloadState.Downloading -> downloadState.percent / 100f
        is DownloadState.ReadyToInstall -> 1f
        is DownloadState.DownloadFailed -> lastProgress
    }

    // Animating toward the target smooths jumps between percent updates and between states, for
    // example from 0.42 to 1 on a retry that resets to Idle.
    val progress by animateFloatAsState(targetValue = progressTarget, label = "button_fill")

    // Color transition based on state
    val targetFillColor = when (downloadState) {
        is DownloadState.DownloadFailed -> MaterialTheme.colorScheme.error.copy(alpha = 0.7f)
        else -> MaterialTheme.colorScheme.primary
    }
    // Only a failure changes the fill colour, to the error colour at 70% alpha, so a failed
    // partial bar stays visible.
    val fillColor by animateColorAsState(
        targetValue = targetFillColor,
        label = "fill_color",
    )

    val targetTrackColor = when (downloadState) {
        is DownloadState.Downloading -> MaterialTheme.colorScheme.surfaceVariant
        is DownloadState.DownloadFailed -> MaterialTheme.colorScheme.error.copy(alpha = 0.15f)
        else -> MaterialTheme.colorScheme.primary
    }
    // The track is surfaceVariant only while downloading, which shows the unfilled part. In Idle
    // and ReadyToInstall the track matches the primary fill.
    val trackColor by animateColorAsState(
        targetValue = targetTrackColor,
        label = "track_color",
    )

    // Compute label text
    val text = when (downloadState) {
        is DownloadState.Idle ->
            stringResource(R.string.update_now)

        is DownloadState.Downloading ->
            "${stringResource(R.string.update_downloading)} ${downloadState.percent}%"

        is DownloadState.ReadyToInstall ->
            stringResource(R.string.update_install)

        is DownloadState.DownloadFailed ->
            stringResource(R.string.update_download_failed_retry)
    }

    // The outer Box draws the track and takes clicks. The inner Box draws the fill, and the Text
    // sits above both in the centre.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(shape)
            .background(trackColor)
            .then(
                if (downloadState !is DownloadState.Downloading) {
                    // The clickable is only attached when the state is not Downloading, so taps
                    // during a download do nothing. Role.Button tells accessibility services that
                    // this is a button.
                    Modifier.clickable(role = Role.Button) {
                        // ReadyToInstall hands its apkFile to onInstall. Idle and DownloadFailed
                        // both call onClick, so a retry goes through the same callback as the
                        // first download.
                        when (downloadState) {
                            is DownloadState.ReadyToInstall ->
                                onInstall(downloadState.apkFile)
                            else ->
                                onClick()
                        }
                    }
                } else Modifier
            ),
        contentAlignment = Alignment.Center,
    ) {
        // fillMaxWidth(progress) sets the bar length to that fraction of the outer width, anchored
        // to the start edge.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(progress)
                .align(Alignment.CenterStart)
                .background(fillColor),
        )
        // The label is always white, whatever the theme, because it is drawn over both the fill
        // and the track.
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.SemiBold,
            color = Color.White,
        )
    }
}

/**
 * Shared update dialog.
 *
 * @param versionInfo The update version info to display.
 * @param downloadState Current download/install state.
 * @param onDismiss Dismiss the dialog.
 * @param onUpdate Start APK download.
 * @param onInstall Launch system installer for the downloaded APK.
 * @param modifier Optional modifier applied to the root dialog.
 */
@Composable
fun UpdateDialog(
    versionInfo: VersionInfo,
    downloadState: DownloadState,
    onUpdate: () -> Unit,
    onDismiss: () -> Unit,
    onInstall: (File) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Outside dismissal is ignored while the download is ready to install.
    val onDismissRequest = remember(downloadState, onDismiss) {
        {
            // While the APK is ready to install, outside taps and back presses are ignored. Keying
            // remember on downloadState makes the lambda see the current state rather than the
            // first one it captured.
            if (downloadState !is DownloadState.ReadyToInstall) {
                onDismiss()
            }
        }
    }

    // The dialog's own dismissButton slot is left empty. Dismissing is offered instead by the
    // TextButton in the title.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Version badge + priority badge
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The version line comes from a format string resource filled with
                    // versionName.
                    Text(
                        text = stringResource(
                            R.string.update_dialog_version,
                            versionInfo.versionName,
                        ),
                        style = MaterialTheme.typography.headlineMedium,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                    // The priority string is passed through as is, and PriorityBadge chooses its
                    // styling.
                    PriorityBadge(priority = versionInfo.priority)
                }

                // Dismiss is hidden while a download is running
                if (downloadState !is DownloadState.Downloading) {
                    // This button calls onDismiss directly and skips the ReadyToInstall guard, so
                    // the user can still close the dialog in that state. The button is only hidden
                    // while a download is running.
                    TextButton(onClick = onDismiss) {
                        Text(stringResource(R.string.update_dismiss))
                    }
                }
            }
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Structured changelog
                StructuredChangelog(versionInfo.changelog)
            }
        },
        confirmButton = {
            UpdateActionButton(
                downloadState = downloadState,
                onClick = onUpdate,
                onInstall = onInstall,
            )
        },
        dismissButton = {},
        modifier = modifier,
    )
}
