/*
 * Shows the installed apps with a search field and a switch on each row that marks an app bypassed
 * or not, and draws an app's icon with a fallback. The two public functions take a composer and
 * change flags, and run a composable lambda inside the caller's composition. AppSelectionContent
 * holds the screen state: a launched effect hands the manager, the list state and the loading flag
 * to BypassLaunchedEffect, and the visible rows are refiltered by the query on each recomposition.
 * Flipping a switch writes the choice through BypassManager on the IO dispatcher, then replaces
 * that app's entry in the in-memory list so the row redraws.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.tordalix.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app selection screen (screen 5) in the compiled form MainActivity calls: the installed apps
 * (BypassLaunchedEffect kind 0, sorted by AppListLoader), a search over names and packages, and a
 * switch a row that picks the app for bypass or drops it (BypassController, kept in the VPN's
 * preferences for the next connection).
 */
fun AppSelectionScreen(onNavigateBack: () -> Any?, modifier: Modifier, composer: Composer, changed: Int) {
    // A composable lambda with no parameters is invoked as a function of (Composer, Int), so its
    // content joins the composition of whoever passed the composer; the incoming changed value is
    // not forwarded, and 1 is passed instead.
    val content: @Composable () -> Unit = { AppSelectionContent(onNavigateBack, modifier) }
    @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 1)
}

/** An app's icon, 10.dp corners; the fallback icon when it has none (the restart form of BypassAppIcon's twin). */
fun AppIcon(drawable: Drawable?, modifier: Modifier, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        if (drawable != null) {
            // The conversion is remembered with the drawable as key, so it runs once per drawable
            // instance rather than on every recomposition; ARGB_8888 keeps the icon's
            // transparency.
            val bitmap = remember(drawable) { drawable.toBitmap(config = Bitmap.Config.ARGB_8888).asImageBitmap() }
            Image(bitmap, contentDescription = null, modifier = modifier.clip(RoundedCornerShape(10.dp)))
        } else {
            // With no drawable, the same 10.dp clip holds the fallback icon, centred at 24.dp and
            // tinted onSurfaceVariant at half alpha, so rows without an icon keep their size and
            // shape.
            Box(modifier.clip(RoundedCornerShape(10.dp)), contentAlignment = Alignment.Center) {
                Icon(
                    FallbackIcons.appIcon(), contentDescription = null, modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                )
            }
        }
    }
    @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 1)
}

@Composable
private fun AppSelectionContent(onNavigateBack: () -> Any?, modifier: Modifier) {
    val context = LocalContext.current
    // Remembered so one BypassManager serves both the initial load and every later switch write
    // while the screen stays composed.
    val manager = remember { BypassManager(context) }
    // Starts as EmptyListValue.INSTANCE and is typed Any?; both read sites cast it to
    // List<BypassApp>, so whatever is stored here must be such a list.
    val appsState: MutableState<Any?> = remember { mutableStateOf(EmptyListValue.INSTANCE) }
    // While true, the spinner and loading text replace the count and the list, and the search
    // field still shows.
    val loadingState = remember { mutableStateOf(true) }
    var query by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // LaunchedEffect keyed on Unit runs once when the screen enters composition, not again on
    // recomposition, so the app list is loaded once per visit.
    LaunchedEffect(Unit) { BypassLaunchedEffect(manager, appsState, loadingState, null, 0).invoke(this) }

    Scaffold(
        modifier = modifier,
        topBar = { ScreenContentLambda3(1, onNavigateBack).invoke(currentComposer, 0) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            // The placeholder and leading icon come from ComposableLambdaSwitch2 variants 3 and 4;
            // each keystroke updates query, which refilters the list below.
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                placeholder = { ComposableLambdaSwitch2(3).invoke(currentComposer, 0) },
                leadingIcon = { ComposableLambdaSwitch2(4).invoke(currentComposer, 0) },
            )
            if (loadingState.value) {
                Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                    Text(stringResource(R.string.loading_apps), Modifier.padding(top = 12.dp))
                }
            } else {
                // A blank query keeps every app; otherwise the trimmed query must appear, ignoring
                // case, in the app name or the package name. For example, " chrome " becomes
                // "chrome" and matches a name "Chrome" or a package "com.android.chrome".
                @Suppress("UNCHECKED_CAST")
                val apps = (appsState.value as List<BypassApp>).filter {
                    query.isBlank() || it.appName.contains(query.trim(), ignoreCase = true) ||
                        it.packageName.contains(query.trim(), ignoreCase = true)
                }
                // The count and its plural form follow the filtered list, so one match picks the
                // singular form and no match shows a count of 0.
                Text(
                    pluralStringResource(R.plurals.apps_found_count, apps.size, apps.size),
                    Modifier.padding(vertical = 8.dp),
                    style = MaterialTheme.typography.labelMedium,
                )
                LazyColumn(Modifier.fillMaxSize()) {
                    // Rows are keyed by package name so each row keeps its identity as filtering
                    // changes; LazyColumn needs distinct keys, so a package must appear only once
                    // in the list.
                    items(apps, key = { it.packageName }) { app ->
                        AppBypassRow(app) { checked ->
                            scope.launch {
                                // The choice is saved off the main thread first, and the in-memory
                                // list changes only after setBypassed returns, so the switch moves
                                // only once the write has finished.
                                withContext(Dispatchers.IO) { manager.setBypassed(app.packageName, checked) }
                                // This rereads the full list at that moment rather than the
                                // filtered copy, and replaces only the entry with the matching
                                // package, so the other apps and their bypass states stay as they
                                // are.
                                @Suppress("UNCHECKED_CAST")
                                appsState.value = (appsState.value as List<BypassApp>)
                                    .map { if (it.packageName == app.packageName) BypassApp.withBypassed(it, checked) else it }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun AppBypassRow(app: BypassApp, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        AppIcon(app.icon, Modifier.size(44.dp), currentComposer, 48)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            // A bypassed app's name is drawn in Medium weight and the others in Normal, so the
            // choice is visible without looking at the switch.
            Text(
                app.appName, maxLines = 1, overflow = TextOverflow.Ellipsis,
                fontWeight = if (app.isBypassed) FontWeight.Medium else FontWeight.Normal,
            )
            Text(
                app.packageName, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
            )
            // System apps get a third line in the outline colour; other apps have only name and
            // package.
            if (app.isSystemApp) {
                Text(stringResource(R.string.system_app), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.outline)
            }
        }
        Spacer(Modifier.width(8.dp))
        // The switch shows app.isBypassed and holds no state of its own, so it changes position
        // only when appsState is replaced after the save.
        Switch(checked = app.isBypassed, onCheckedChange = onCheckedChange)
    }
}
