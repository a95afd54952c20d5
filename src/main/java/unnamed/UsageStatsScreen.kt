/*
 * Builds the information screen as a scrolling column of titled cards, each an InfoCard wrapping
 * its rows, with StatRow laying out a label, a speed and a total side by side. Every figure comes
 * in as a parameter and every action leaves as a callback, so the screen keeps no state and draws
 * whatever the caller passes. LoginFormCard is the one piece with local state: it remembers a
 * password-visibility flag and invokes the login form content directly inside its card.
 */
@file:JvmName("UsageStatsComposables")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tordalix.app.R

/**
 * The information screen (screen 2): current speeds, this month's traffic, the subscription card
 * (refresh, clear its error), the version card (check for updates, update history) and the links
 * to feedback and the debug menu. Speeds and sizes are formatted by the view model's formatSpeed
 * and formatBytes; uploadBytes/downloadBytes are this month's totals.
 */
@Composable
fun UsageStatsScreen(
    uploadSpeed: Long,
    downloadSpeed: Long,
    uploadBytes: Long,
    downloadBytes: Long,
    subscriptionDaysRemaining: Int?,
    subscriptionExpirationDate: String?,
    subscriptionIsUnlimited: Boolean,
    subscriptionRemainingRequests: Int,
    subscriptionLoading: Boolean,
    subscriptionError: String?,
    subscriptionNotSupported: Boolean,
    onRefreshSubscription: () -> Unit,
    onClearSubscriptionError: () -> Unit,
    formatSpeed: (Long) -> String,
    formatBytes: (Long) -> String,
    onBack: () -> Unit,
    onSubscription: () -> Unit,
    appVersion: String,
    latestVersion: String?,
    hasNewBuild: Boolean,
    updateChecked: Boolean,
    onUpdatesHistory: () -> Unit,
    onCheckUpdates: () -> Unit,
    onFeedback: () -> Unit,
    onDebugMenu: () -> Unit,
    modifier: Modifier,
) {
    // Padding comes after verticalScroll, so it belongs to the scrolled content and scrolls away
    // with it; spacedBy puts 12dp between the cards.
    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(stringResource(R.string.usage_stats_title), style = MaterialTheme.typography.titleLarge)
        }

        // Each StatRow pairs a current speed with this month's total for the same direction, both
        // already turned into text by the caller's formatters.
        InfoCard(stringResource(R.string.monthly_usage_title)) {
            StatRow(stringResource(R.string.upload_arrow_label), formatSpeed(uploadSpeed), formatBytes(uploadBytes))
            StatRow(stringResource(R.string.download_arrow_label), formatSpeed(downloadSpeed), formatBytes(downloadBytes))
            Text(stringResource(R.string.about_stats_bullet_1), style = MaterialTheme.typography.bodySmall)
            Text(stringResource(R.string.about_stats_bullet_3), style = MaterialTheme.typography.bodySmall)
        }

        // The when takes the first true branch, so not-supported outranks loading, loading
        // outranks unlimited, and unlimited outranks days; for example loading with 5 days left
        // shows only the spinner, and with nothing true it shows not-checked.
        InfoCard(stringResource(R.string.subscription_status_title)) {
            when {
                subscriptionNotSupported -> Text(stringResource(R.string.subscription_not_supported))
                subscriptionLoading -> CircularProgressIndicator(modifier = Modifier.size(24.dp))
                subscriptionIsUnlimited -> Text(stringResource(R.string.subscription_unlimited_access))
                subscriptionDaysRemaining != null -> {
                    // The count is passed twice, once to choose the plural form and once as the
                    // format argument, so 1 and 5 each get their own wording with the number
                    // inside.
                    Text(stringResource(R.string.days_remaining_label) + ": " +
                        pluralStringResource(R.plurals.days_count, subscriptionDaysRemaining, subscriptionDaysRemaining))
                    // The expiry line appears only when a date was given, even if days remain.
                    subscriptionExpirationDate?.let {
                        Text(stringResource(R.string.subscription_expires_on) + " " + DateFormatting.formatDate(it), style = MaterialTheme.typography.bodySmall)
                    }
                }
                else -> Text(stringResource(R.string.subscription_not_checked))
            }
            // Remaining requests show under every branch above, including while loading or not
            // supported.
            Text(
                pluralStringResource(R.plurals.requests_remaining, subscriptionRemainingRequests, subscriptionRemainingRequests),
                style = MaterialTheme.typography.bodySmall,
            )
            // The error shows beside whatever state the when chose and stays until the caller
            // clears it after OK fires onClearSubscriptionError.
            subscriptionError?.let { error ->
                Text(error, color = MaterialTheme.colorScheme.error)
                TextButton(onClick = onClearSubscriptionError) { Text(stringResource(android.R.string.ok)) }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Refresh is disabled while loading so this button cannot start a second request;
                // weight(1f) gives it the row width the subscription link leaves.
                OutlinedButton(onClick = onRefreshSubscription, enabled = !subscriptionLoading, modifier = Modifier.weight(1f)) {
                    Text(stringResource(R.string.refresh_subscription))
                }
                TextButton(onClick = onSubscription) { Text(stringResource(R.string.subscription_title)) }
            }
        }

        InfoCard(stringResource(R.string.app_version)) {
            Text(stringResource(R.string.updates_current_version, appVersion))
            // The new-version text needs both hasNewBuild and a non-null latestVersion;
            // hasNewBuild with a null version falls through to the checking text when
            // updateChecked is set, and with neither true nothing shows.
            when {
                hasNewBuild && latestVersion != null -> Text(stringResource(R.string.update_new_version, latestVersion))
                // updateChecked is MainActivity's "a check is running" (PaymentTaskSuspendLambda label 5).
                updateChecked -> Text(stringResource(R.string.updates_checking))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Unlike refresh, the check button is never disabled here, so each tap reaches
                // onCheckUpdates.
                OutlinedButton(onClick = onCheckUpdates) { Text(stringResource(R.string.updates_check)) }
                TextButton(onClick = onUpdatesHistory) { Text(stringResource(R.string.updates_history_title)) }
            }
        }

        Card(onClick = onFeedback, modifier = Modifier.fillMaxWidth()) {
            FeedbackCardContent(
                MaterialTheme.colorScheme.primaryContainer,
                MaterialTheme.colorScheme.onSurfaceVariant,
                MaterialTheme.colorScheme.primary,
            )
        }
        TextButton(onClick = onDebugMenu) { Text(stringResource(R.string.debug_menu_title)) }

        CompanyInfoFooter()
    }
}

/** The information screen's footer: who makes the app and where to reach them. */
@Composable
fun CompanyInfoFooter() {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(R.string.company_info_title), style = MaterialTheme.typography.titleSmall)
        Text(stringResource(R.string.company_website), style = MaterialTheme.typography.bodySmall)
        Text(stringResource(R.string.company_telegram_bot), style = MaterialTheme.typography.bodySmall)
    }
}

/** The e-mail log-in card (LoginFormCardContent in a card). */
@Composable
fun LoginFormCard(
    email: String,
    password: String,
    onEmailChange: (String) -> Unit,
    onPasswordChange: (String) -> Unit,
    onSubmit: () -> Unit,
    isLoading: Boolean,
    errors: Map<String, List<String>>,
    onSignInClick: () -> Unit,
) {
    // The focus manager is read during composition and handed to the form content.
    val focusManager = LocalFocusManager.current
    // remember keeps the flag across recompositions, starting hidden; it resets when LoginFormCard
    // leaves composition.
    val passwordVisible = remember { mutableStateOf(false) }
    Card(modifier = Modifier.fillMaxWidth()) {
        // The content object is called directly with the card's ColumnScope as receiver, the
        // current composer and 0 as its changed flags.
        LoginFormCardContent(isLoading, errors, focusManager, email, onEmailChange, onSubmit, password, onPasswordChange, onSignInClick, passwordVisible)
            .invoke(this, currentComposer, 0)
    }
}

/**
 * A full-width card whose column puts 16dp padding around, and 8dp between, the bold title and
 * each item the content emits.
 */
@Composable
private fun InfoCard(title: String, content: @Composable () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            content()
        }
    }
}

@Composable
private fun StatRow(label: String, speed: String, total: String) {
    // SpaceBetween pins the label to the start and the total to the end, with the speed between
    // them.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(speed)
        Text(total, fontWeight = FontWeight.Bold)
    }
}
