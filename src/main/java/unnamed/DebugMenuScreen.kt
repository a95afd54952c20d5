/*
 * Builds the debug screen around one remembered list of log lines, kept newest first, which every
 * action writes to through the local append helper. runAsync launches each suspending action in
 * the composition's coroutine scope and logs the result under the button's label once it returns.
 * Immediate actions run their callback and then log only the label. ScreenContentLambda2 draws the
 * server card and gets the same log state and time format.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Button
import androidx.compose.material3.Card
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tordalix.app.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The debug menu (screen 11): the current server (country, the start of its VLESS URI, copy),
 * the actions (latency check, failure reports, switch request: each answer goes to the response
 * log with its time; reconnect and clear sign-in data run at once) and the log itself.
 */
@Composable
fun DebugMenuScreen(
    vlessUri: String?,
    countryName: String?,
    onCheckLatency: suspend () -> String,
    onReportDisconnected: suspend () -> String,
    onReportTimeout: suspend () -> String,
    onTriggerReconnect: () -> Unit,
    onRequestSwitch: suspend () -> String,
    onClearAuth: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier,
) {
    // Held with remember, so it survives recomposition but not leaving the composition; each
    // change assigns a new list, and that assignment is what triggers recomposition.
    val log = remember { mutableStateOf(listOf<String>()) }
    // Locale.ROOT gives the same 24-hour digits whatever the device locale, e.g. 14:05:09, and one
    // formatter is reused across recompositions.
    val timeFormat = remember { SimpleDateFormat("HH:mm:ss", Locale.ROOT) }
    val clipboard = LocalClipboardManager.current
    // This scope is cancelled when the screen leaves the composition, so an action still running
    // then never writes its line.
    val scope = rememberCoroutineScope()
    // Prepends, so the newest line comes first: with ["[10:00:00] A"], append("B") at 10:00:05
    // gives ["[10:00:05] B", "[10:00:00] A"].
    fun append(line: String) {
        log.value = listOf("[" + timeFormat.format(Date()) + "] " + line) + log.value
    }
    // Each click starts its own coroutine, so lines land in the order the actions finish, not the
    // order they were clicked.
    val runAsync: (String, suspend () -> String) -> Unit = { label, action ->
        scope.launch { append(label + ": " + action()) }
    }

    Column(
        modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(stringResource(R.string.debug_menu_title), style = MaterialTheme.typography.titleLarge)
        }

        // The current-server card's content (ScreenContentLambda2 kind 0): country, the URI's
        // start and its copy button, which logs the copy.
        Card(modifier = Modifier.fillMaxWidth()) {
            // Passing kind 0 with the shared log and formatter puts copy lines in the same list
            // and format as the others; it is invoked directly with the current composer inside
            // the card's column.
            ScreenContentLambda2(countryName, vlessUri, clipboard, timeFormat, log, 0).invoke(this, currentComposer, 0)
        }

        Text(stringResource(R.string.debug_actions), style = MaterialTheme.typography.titleMedium)
        // Labels are read here because stringResource works only during composition, not inside
        // onClick; each text serves as both the button label and the log prefix.
        val latency = stringResource(R.string.debug_check_latency)
        val disconnected = stringResource(R.string.debug_report_disconnected)
        val timeout = stringResource(R.string.debug_report_timeout)
        val switch = stringResource(R.string.debug_request_switch)
        OutlinedButton(onClick = { runAsync(latency, onCheckLatency) }, modifier = Modifier.fillMaxWidth()) { Text(latency) }
        OutlinedButton(onClick = { runAsync(disconnected, onReportDisconnected) }, modifier = Modifier.fillMaxWidth()) { Text(disconnected) }
        OutlinedButton(onClick = { runAsync(timeout, onReportTimeout) }, modifier = Modifier.fillMaxWidth()) { Text(timeout) }
        OutlinedButton(onClick = { runAsync(switch, onRequestSwitch) }, modifier = Modifier.fillMaxWidth()) { Text(switch) }
        val reconnect = stringResource(R.string.debug_trigger_reconnect)
        val clearAuth = stringResource(R.string.debug_clear_auth)
        // Immediate actions run their callback first and then log only the label, since they
        // return no text.
        DebugButtonSync(Icons.Filled.Refresh, reconnect) { onTriggerReconnect(); append(reconnect) }
        DebugButtonSync(Icons.Filled.Delete, clearAuth) { onClearAuth(); append(clearAuth) }

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.debug_response_log), style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            // Replacing the list with an empty one brings back the placeholder below.
            TextButton(onClick = { log.value = emptyList() }) { Text(stringResource(R.string.debug_clear_log)) }
        }
        if (log.value.isEmpty()) {
            Text(stringResource(R.string.debug_log_empty), style = MaterialTheme.typography.bodySmall)
        } else {
            // A plain Column composes every line, and the outer verticalScroll keeps a long log
            // reachable.
            log.value.forEach { Text(it, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/** A button for an action that runs at once: icon, 4 dp, label. */
@Composable
fun DebugButtonSync(icon: ImageVector, label: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        // No content description, because the label beside the icon already names the action.
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(modifier = Modifier.width(4.dp))
        // A long label stays on one line and is clipped, which is the Text default overflow.
        Text(label, maxLines = 1)
    }
}
