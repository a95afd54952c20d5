/*
 * Loads the server list for the selection sheet and draws it. ServerLoadEffect fetches the list on
 * the IO dispatcher and writes the loading, error and servers states that the sheet reads.
 * RetryServerLoad launches the same load again in the sheet's scope. FormatClickHandler turns the
 * loaded list into lazy rows, and ServerRowContent draws one row. The two updaters re-run their
 * composables with the flags saved from the first call, which lets the Compose runtime restart
 * them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tordalix.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The pieces ServerSelectionBottomSheet and ServerRow (ServerSelectionScreen.kt) hand on to: the
 * list load, its retry, the list content, a row's content and the two recompose updaters.
 */

/**
 * Loads the server list into the sheet's states: loading on, then the list (and the current
 * server to onCurrentServerFound) or the error message, then loading off.
 */
class ServerLoadEffect(
    private val manager: ServerListManager,
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val servers: MutableState<List<ServerEntry>>,
    private val onCurrentServerFound: ((ServerEntry) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The error is cleared before the fetch so an old message does not show during loading.
     * servers is replaced only on success, so after a failure the previous list stays.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loading.value = true
        error.value = null
        try {
            // fetchServers blocks on the network, so it runs on Dispatchers.IO while the states
            // are written from the calling context.
            val list = withContext(Dispatchers.IO) { manager.fetchServers() }
            servers.value = list
            // Only the first entry with isCurrent is reported. When no entry has it, or the
            // callback is null, nothing is called.
            list.firstOrNull { it.isCurrent }?.let { onCurrentServerFound?.invoke(it) }
        } catch (e: Exception) {
            // A null exception message falls back to the server_switch_failed string.
            error.value = e.message ?: context.getString(R.string.server_switch_failed)
        } finally {
            // Runs on both the success and the error path, so the loading indicator always ends.
            loading.value = false
        }
    }
}

/** The error block's tap: the load again, in the sheet's scope. */
class RetryServerLoad(
    private val scope: CoroutineScope,
    private val manager: ServerListManager,
    private val context: Context,
    private val loading: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val servers: MutableState<List<ServerEntry>>,
) : () -> Unit {
    override fun invoke() {
        // The retry passes a null onCurrentServerFound, so a reload never reports the current
        // server again.
        scope.launch { ServerLoadEffect(manager, context, loading, error, servers, null, null).invoke(this) }
    }
}

/**
 * List content by kind; 4: the sheet's server rows, each selecting its server and closing the
 * sheet; the current server's row is marked.
 */
class FormatClickHandler(
    private val servers: List<ServerEntry>,
    private val onServerSelected: (ServerEntry) -> Unit,
    private val onDismiss: () -> Unit,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Items are keyed by server id, and LazyList rejects duplicate keys, so ids must be unique
        // in the list. Tapping a row calls onServerSelected first and onDismiss second.
        scope.items(servers, key = { it.id }) { server ->
            ServerRow(server, server.isCurrent, { onServerSelected(server); onDismiss() }, Modifier, currentComposer, 0)
        }
    }
}

/** A server row's content (kind 0): country code, name and country, the safe mark, a check when selected. */
class ServerRowContent(
    private val kind: Int,
    private val selected: Boolean,
    private val server: ServerEntry,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(server.countryCode, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Column(modifier = Modifier.weight(1f)) {
                    // The title is name, else countryName, else countryCode. For example, name
                    // null with countryName "Germany" gives "Germany".
                    Text(server.name ?: server.countryName ?: server.countryCode, style = MaterialTheme.typography.bodyLarge)
                    server.countryName?.let {
                        Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
                // Only an exact "safe" type shows the label; "primary" or null shows nothing.
                if (server.type == "safe") {
                    Text(androidx.compose.ui.res.stringResource(R.string.server_type_safe), style = MaterialTheme.typography.labelSmall)
                }
                if (selected) {
                    Icon(Icons.Filled.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                }
            }
        }
        // The composable lambda is called in its compiled form with the given composer and a
        // changed value of 1.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/** Recomposes ServerSelectionBottomSheet with the same arguments. */
class ServerSelectionBottomSheetUpdater(
    private val integer: Int?,
    private val onServerSelected: (ServerEntry) -> Unit,
    private val onCurrentServerFound: (ServerEntry) -> Unit,
    private val onDismiss: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument passed in is ignored. The saved flags with bit 0 set are sent through
     * updateChangedFlags, as the runtime expects for a restart.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ServerSelectionBottomSheet(
            integer, onServerSelected, onCurrentServerFound, onDismiss, modifier, composer,
            updateChangedFlags(changed or 1),
        )
    }
}

/** Recomposes ServerRow with the same arguments. */
class ServerRowUpdater(
    private val server: ServerEntry,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Same restart pattern as the sheet updater, with ServerRow's saved arguments.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ServerRow(server, selected, onClick, modifier, composer, updateChangedFlags(changed or 1))
    }
}
