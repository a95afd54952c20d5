/*
 * Builds the bypass settings screen's restart lambdas, clear-all dialog buttons, top bar and body
 * as plain function objects that take a Composer and a flags int. Most bodies go through the
 * private run helper. It casts a @Composable lambda to its (Composer, Int) shape and calls it with
 * the caller's composer and flags 1. The screen's state is shared by reference: appsState holds
 * the List<BypassApp> on show, loadingState puts a spinner in its place, and dialogState opens and
 * closes the clear-all dialog. A switch change is written to BypassController on the IO dispatcher
 * first, and only then is appsState replaced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Android
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.tordalix.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The pieces BypassComposables.kt (the bypass settings screen, screen 4) calls: library calls under
// short names in compiled form (section 4 of the conventions: each runs the real composable through a
// composable lambda invoked with the caller's composer), the screen's restart lambdas and its content
// lambdas.

@Suppress("UNCHECKED_CAST")
private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 1)

/**
 * Turns a nullable (Composer, Int) lambda into a composable slot that calls it with
 * currentComposer and flags 0; a null lambda gives a null slot, so an optional library parameter
 * stays unset.
 */
@Suppress("UNCHECKED_CAST")
private fun slot(lambda: Any?): (@Composable () -> Unit)? =
    (lambda as ((Composer, Int) -> Unit)?)?.let { inner -> { inner(currentComposer, 0) } }

/** BypassComposables' name for the icon restart lambda: DrawableContent (kind 1 = BypassAppIcon). */
fun IconScopeUpdate(drawable: Drawable?, modifier: Modifier, changed: Int, kind: Int): (Composer, Int) -> Unit {
    // The DrawableContent is built once here and captured, so each rerun of the returned lambda
    // reuses the same drawable, modifier, flags and kind.
    val restart = DrawableContent(drawable, modifier, changed, kind)
    // The flags from the caller are handed on; the captured changed value only went into building
    // restart.
    return { composer, changedFlags -> restart.invoke(composer, changedFlags) }
}

/** EmptyBypassState as a composable (ComposeContentLambda2 kind 0 calls it so). */
@Composable
fun EmptyBypassState(onNavigateBack: () -> Unit) = EmptyBypassState(onNavigateBack, currentComposer, 0)

/** ComposeContentLambda2 (kind, content) as the ColumnScope composable lambda that a Card takes. */
@Suppress("UNCHECKED_CAST")
fun EmptyStateContent(kind: Int, content: () -> Any?): (ColumnScope, Composer, Int) -> Unit = { scope, composer, _ ->
    run(composer) { ComposeContentLambda2(kind, content as () -> Unit).invoke(scope) }
}

/** Restart lambda of BypassSettingsScreen (kind 0, the only one). */
class ScreenScopeUpdate(
    private val changed: Int,
    private val kind: Int,
    private val onNavigateBack: () -> Any?,
    private val onNavigateToAppSelection: () -> Any?,
    private val modifier: Modifier,
) : (Composer, Int) -> Unit {
    /**
     * OR-ing in 1 sets the force bit so the rerun body is not skipped, and updateChangedFlags
     * adjusts the other stored parameter bits for the new call; the ignored argument plays no
     * part.
     */
    override fun invoke(composer: Composer, ignored: Int) = BypassSettingsScreen(
        onNavigateBack, onNavigateToAppSelection, modifier, composer, updateChangedFlags(changed or 1),
    )
}

/** Restart lambda of EmptyBypassState (kind 0, the only one). */
class EmptyStateScopeUpdate(private val changed: Int, private val kind: Int, private val onNavigateBack: () -> Any?) :
    (Composer, Int) -> Unit {
    /**
     * Reruns EmptyBypassState with the callback captured at first composition and the same forced
     * flags as the screen's restart.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        EmptyBypassState(onNavigateBack, composer, updateChangedFlags(changed or 1))
}

/** Restart lambda of SavedAppRow (kind 0, the only one). */
class RowScopeUpdate(
    private val app: BypassApp,
    private val onToggle: (Any?) -> Any?,
    private val onNavigate: () -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Reruns one row with the app and callbacks it was first composed with, so a changed app
     * reaches the row only through a fresh call from the list.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        SavedAppRow(app, onToggle, onNavigate, composer, updateChangedFlags(changed or 1))
}

/** Closes the clear-all dialog (kind 5). */
class DismissDialogAction(private val dialogState: MutableState<Boolean>, private val kind: Int) : () -> Any? {
    /**
     * Has the () -> Any? shape of the other callbacks, which is why it returns Unit as a value.
     */
    override fun invoke(): Any? {
        dialogState.value = false
        return Unit
    }
}

/** The dialog's dismiss button (kind 1): Cancel closes it. */
class DialogDismissContent(private val dialogState: MutableState<Boolean>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        // Cancel only clears the flag; the saved list and the preferences are left as they were.
        TextButton(onClick = { dialogState.value = false }) { Text(stringResource(R.string.dialog_cancel)) }
    }
}

/** The dialog's confirm button: clears the list (UiActionLambda kind 0). */
class DialogConfirmContent(
    private val manager: BypassController,
    private val scope: CoroutineScope,
    private val context: Context,
    private val appsState: MutableState<Any?>,
    private val dialogState: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        // A new UiActionLambda is built on each composition of the button; it is given the
        // controller, scope, context and both states, and clicking runs it.
        val onConfirm = UiActionLambda(manager, scope, context, appsState, dialogState)
        TextButton(onClick = { onConfirm() }) {
            // The label takes the theme's error colour.
            Text(stringResource(R.string.clear_all_bypass), color = MaterialTheme.colorScheme.error)
        }
    }
}

/** The bypass screen's top bar: title, back (ScreenContentLambda3 mode 3), clear all while the list has apps (ComposeLambda kind 2). */
class BypassTopBar(
    private val onNavigateBack: () -> Any?,
    private val appsState: MutableState<Any?>,
    private val dialogState: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = run(composer) {
        // The actions slot gets the top bar's RowScope as this, and ComposeLambda receives it as
        // its scope argument.
        TopAppBar(
            title = { ComposableLambdaSwitch2(15).invoke(currentComposer, 0) },
            navigationIcon = { ScreenContentLambda3(3, onNavigateBack).invoke(currentComposer, 0) },
            actions = { ComposeLambda(2, appsState, dialogState).invoke(this, currentComposer, 0) },
        )
    }
}

/**
 * The bypass screen's body (kind 1): what bypass does, then the saved apps (a switch each, and
 * remove), or the empty state; the add button opens the app selection.
 */
class BypassScreenContent(
    private val modifier: Modifier,
    private val onNavigateToAppSelection: () -> Any?,
    private val scope: CoroutineScope,
    private val manager: BypassController,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val appsState: MutableState<Any?>,
    private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = run(composer) {
        // Unchecked cast: appsState must hold a List<BypassApp> before this body runs; a null or
        // any other value throws here.
        val apps = appsState.value as List<BypassApp>
        // padding(padding) comes first to keep content clear of the scaffold's bars; the 16.dp
        // padding after verticalScroll lies inside the scrolled area and scrolls with it.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.bypass_apps_info), style = MaterialTheme.typography.bodyMedium)
            // Branch order matters: while loadingState is true the spinner shows whatever apps
            // holds, so the empty state can only appear once loading has ended.
            when {
                loadingState.value -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                // The navigation callback is wrapped to return Unit for ComposeContentLambda2.
                apps.isEmpty() -> ComposeContentLambda2(0, { onNavigateToAppSelection(); Unit }).invoke(this)
                else -> {
                    // Only switched-on apps count: three saved apps with two bypassed give 2,
                    // passed both as the plural quantity and as its format argument.
                    val bypassed = apps.count { it.isBypassed }
                    Text(
                        pluralStringResource(R.plurals.apps_bypassed_count, bypassed, bypassed),
                        style = MaterialTheme.typography.labelLarge,
                    )
                    for (app in apps) {
                        // The switch hands over a Boolean as Any?; it is cast back before it is
                        // stored.
                        val onToggle: (Any?) -> Any? = { checked ->
                            scope.launch {
                                // The write comes first and off the main thread; setBypassed
                                // commits synchronously, so the preferences hold the change before
                                // the screen shows it.
                                withContext(Dispatchers.IO) { manager.setBypassed(app.packageName, checked as Boolean) }
                                // Re-reads appsState at this moment, not the apps captured at
                                // composition, so updates made meanwhile survive; only the entry
                                // with the same packageName is replaced, e.g. toggling "b" in [a,
                                // b, c] yields [a, b', c].
                                appsState.value = (appsState.value as List<BypassApp>)
                                    .map { if (it.packageName == app.packageName) BypassApp.withBypassed(it, checked as Boolean) else it }
                            }
                        }
                        // Removal runs PaymentTaskSuspendLambda kind 1 inside the screen's scope,
                        // with a null continuation.
                        val onRemove: () -> Any? = {
                            scope.launch { PaymentTaskSuspendLambda(manager, app, appsState, context, 1).invoke(null) }
                        }
                        // Flags 0 leave Compose to compare the row's arguments itself.
                        SavedAppRow(app, onToggle, onRemove, currentComposer, 0)
                    }
                    // The add card follows the list, so it shows only when at least one app is
                    // saved; the empty state above offers its own path to the app selection.
                    ComposeContentLambda2(1, { onNavigateToAppSelection(); Unit }).invoke(this)
                    Text(stringResource(R.string.bypass_reconnect_hint), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** One saved app's row in its card: icon, name, bypass state, its switch and remove. */
class SavedAppRowContent(
    private val app: BypassApp,
    private val onNavigate: () -> Any?,
    private val onToggle: (Any?) -> Any?,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = run(composer) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            BypassAppIcon(app.icon, Modifier.size(40.dp), currentComposer, 48)
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column the width left over, keeping the switch and button
            // at the row's end; the one-line ellipsis stops long names from pushing them out.
            Column(Modifier.weight(1f)) {
                Text(app.appName, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(
                    stringResource(if (app.isBypassed) R.string.bypass_status_active else R.string.bypass_status_inactive),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            // The Boolean from the switch is handed on untyped; onToggle casts it back.
            Switch(checked = app.isBypassed, onCheckedChange = { onToggle(it) })
            // The onNavigate passed in here is the list's onRemove, so this button removes the app
            // from the saved list.
            IconButton(onClick = { onNavigate() }) { ComposableLambdaSwitch2(18).invoke(currentComposer, 0) }
        }
    }
}

