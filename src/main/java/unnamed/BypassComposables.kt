/*
 * Composables for a bypass settings screen: an app icon with a fallback, the screen itself, an
 * empty-state card and a card per saved app. Each function follows the Compose runtime calling
 * convention by hand. It opens a restart group, folds per-parameter change bits into a dirty mask,
 * and skips when every parameter reports unchanged. Otherwise it emits content through replaceable
 * groups whose starts and ends must stay balanced. BypassSettingsScreen owns the shared state (a
 * remembered BypassManager, a composition-scoped coroutine scope, and mutable states for the app
 * list, loading flag and dialog visibility) and hands it to the scaffold, top bar, content and
 * dialog lambdas. At the end, each function updates its restart scope so recomposition can
 * re-enter it alone with its saved arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("BypassComposables")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ColorScheme as ThemeColors
import androidx.core.graphics.drawable.toBitmap

/**
 * Shows the drawable as a bitmap clipped to 10dp rounded corners, or a placeholder box with a
 * centred tinted icon when drawable is null.
 */
fun BypassAppIcon(
    drawable: Drawable?,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    // The integer key identifies this group in the slot table and must stay the same on every
    // composition; all later calls go through the returned composer.
    val groupComposer = composer.startRestartGroup(-719671921)
    var dirty: Int
    // Bits 1–2 of changed carry the caller's knowledge of drawable; when they are zero the
    // composer compares it by identity and records 4 for different or 2 for same.
    if ((changed and 6) == 0) {
        dirty = (if (groupComposer.changedInstance(drawable)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bits 4–5 do the same for modifier, compared with equals: 32 marks it different, 16 the same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (groupComposer.changed(modifier)) 32 else 16
    }
    // Mask 0x13 keeps the force bit and the low state bit of each parameter, and 18 means both are
    // the same with nothing forced. Example: both unchanged gives 2 or 16 = 18, so the group is
    // skipped and its last output kept; a new drawable gives 4 or 16 = 20, masked to 16, so the
    // body runs.
    if ((dirty and 0x13) == 18 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
    } else {
        // Trace sections are recorded only while a trace is running; this one closes after the
        // branch below.
        if (isTraceInProgress()) {
            traceEventStart(-719671921, dirty, -1,
                "com.example.app.ui.BypassAppIcon (BypassSettingsScreen.kt:408)")
        }
        if (drawable != null) {
            groupComposer.startReplaceableGroup(730659962)
            groupComposer.startReplaceableGroup(5004770)
            // The bitmap is remembered and rebuilt only on first composition or when drawable
            // differs by equals, so the ARGB_8888 conversion is not repeated on every
            // recomposition.
            val drawableChanged = groupComposer.changed(drawable)
            var remembered = groupComposer.rememberedValue()
            if (drawableChanged || remembered === Composer.Empty) {
                remembered = drawable.toBitmap(config = Bitmap.Config.ARGB_8888)
                groupComposer.updateRememberedValue(remembered)
            }
            val bitmap = remembered as Bitmap
            groupComposer.endReplaceableGroup()
            // The caller's modifier is kept and the rounded clip is added on top.
            BitmapImage.show(bitmap.asImageBitmap(), modifier.clip(RoundedShapes.withCorner(10.dp)), groupComposer)
            groupComposer.endReplaceableGroup()
        } else {
            // Null drawable: a placeholder with the same 10dp clip, filled with surfaceVariant
            // from the theme.
            groupComposer.startReplaceableGroup(730982269)
            val clipped = modifier.clip(RoundedShapes.withCorner(10.dp))
            if (isTraceInProgress()) {
                traceEventStart(-561618718, 0, -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)")
            }
            val colorSchemeLocal = ThemeLocals.colorScheme
            // Reading the color scheme local makes this group recompose when the theme's colors
            // change.
            val colors = groupComposer.consume(colorSchemeLocal) as ThemeColors
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val background = clipped.background(colors.surfaceVariant)
            val center = Alignment.Center
            groupComposer.startReplaceableGroup(733328855)
            val policy = LayoutMeasurePolicies.box(center, false, groupComposer, 6)
            groupComposer.startReplaceableGroup(-1323940314)
            // Key hash and composition locals are captured before the node is emitted so they can
            // be written into it.
            val currentCompositeKeyHash = groupComposer.compoundKeyHash
            val currentCompositionLocalMap = groupComposer.currentCompositionLocalMap
            val companion = ComposeUiNode.Companion
            val constructor = companion.Constructor
            val materializer = modifierMaterializerOf(background)
            if (groupComposer.applier == null) {
                invalidApplier()
            }
            groupComposer.startReusableNode()
            // A new layout node is created only while inserting; on recomposition the existing
            // node at this position is reused.
            if (groupComposer.inserting) {
                groupComposer.createNode(constructor)
            } else {
                groupComposer.useNode()
            }
            val updater = groupComposer
            val setKeyHash = NodeUpdaters.setMeasurePolicyAndLocals(companion, updater, policy, updater,
                currentCompositionLocalMap)
            // The composite key hash is written only for a new node or when the stored value no
            // longer matches.
            if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
                NodeUpdaters.setCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setKeyHash)
            }
            // Applies the clipped background modifier chain to the emitted node.
            materializer.invoke(SkippableUpdater(groupComposer), groupComposer, 0)
            groupComposer.startReplaceableGroup(2058660585)
            val vector = FallbackIcons.appIcon()
            val iconModifier = Modifier.size(24.dp)
            if (isTraceInProgress()) {
                traceEventStart(-561618718, 0, -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)")
            }
            val iconColors = groupComposer.consume(colorSchemeLocal) as ThemeColors
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The icon is tinted onSurfaceVariant at half alpha.
            VectorIcon.show(vector, null, iconModifier, iconColors.onSurfaceVariant.copy(alpha = 0.5f),
                groupComposer, 432, 0)
            // Groups close in reverse order of opening: icon content, the node, then the three
            // enclosing groups; any mismatch corrupts the slot table.
            groupComposer.endReplaceableGroup()
            groupComposer.endNode()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
            groupComposer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // endRestartGroup returns null when nothing in the body can invalidate it; otherwise the scope
    // gets a block with the same drawable, modifier and changed flags so it can re-run this
    // function alone.
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IconScopeUpdate(drawable, modifier, changed, 1))
    }
}

/**
 * Owns the bypass manager and screen state, lays them out in a scaffold, and shows a confirmation
 * dialog while dialogState is true.
 */
@JvmName("BypassScreen")
fun BypassSettingsScreen(
    onNavigateBack: Action,
    onNavigateToAppSelection: Action,
    modifier: Modifier,
    composer: Composer,
    changed: Int
) {
    val groupComposer = composer.startRestartGroup(1597778256)
    var dirty: Int
    // The two actions are compared by identity and the modifier by equals, filling the slots 2/4,
    // 16/32 and 128/256 for same/different.
    if ((changed and 6) == 0) {
        dirty = (if (groupComposer.changedInstance(onNavigateBack)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (groupComposer.changedInstance(onNavigateToAppSelection)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (groupComposer.changed(modifier)) 256 else 128
    }
    // Example: all three unchanged gives 2 or 16 or 128 = 146, which matches mask 0x93, so the
    // screen is skipped.
    if ((dirty and 0x93) == 146 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(1597778256, dirty, -1,
                "com.example.app.ui.BypassSettingsScreen (BypassSettingsScreen.kt:45)")
        }
        // The context is used to build the manager and is also passed to the content and dialog
        // lambdas.
        val context = groupComposer.consume(LocalContext)
        groupComposer.startReplaceableGroup(1849434622)
        var rememberedManager = groupComposer.rememberedValue()
        val companion = Composer.Companion
        // The manager is built only on first composition; this remember has no key, so a later
        // context change does not replace it.
        if (rememberedManager === companion.Empty) {
            rememberedManager = BypassManager(context)
            groupComposer.updateRememberedValue(rememberedManager)
        }
        val manager = rememberedManager as BypassManager
        groupComposer.endReplaceableGroup()
        groupComposer.startReplaceableGroup(773894976)
        groupComposer.startReplaceableGroup(-492369756)
        var rememberedScope = groupComposer.rememberedValue()
        // The scope is stored in a CompositionScopedCoroutineScopeCanceller, which cancels it when
        // the screen leaves composition, so coroutines launched from the content or dialog stop
        // with the screen.
        if (rememberedScope === companion.Empty) {
            val scope = createCompositionCoroutineScope(DefaultCoroutineContext.INSTANCE, groupComposer)
            val canceller = CompositionScopedCoroutineScopeCanceller(scope)
            groupComposer.updateRememberedValue(canceller)
            rememberedScope = canceller
        }
        groupComposer.endReplaceableGroup()
        val coroutineScope = (rememberedScope as CompositionScopedCoroutineScopeCanceller).coroutineScope
        groupComposer.endReplaceableGroup()
        groupComposer.startReplaceableGroup(1849434622)
        var rememberedApps = groupComposer.rememberedValue()
        if (rememberedApps === companion.Empty) {
            // The apps list starts as EmptyListValue.INSTANCE, loading starts true and the dialog
            // starts hidden; all three survive recomposition and are shared with the lambdas
            // below.
            rememberedApps = mutableStateOf(EmptyListValue.INSTANCE)
            groupComposer.updateRememberedValue(rememberedApps)
        }
        val appsState = rememberedApps as MutableState<Any?>
        var rememberedLoading = ComposeGroups.nextRememberedValue(groupComposer, 1849434622)
        if (rememberedLoading === companion.Empty) {
            rememberedLoading = mutableStateOf(true)
            groupComposer.updateRememberedValue(rememberedLoading)
        }
        val loadingState = rememberedLoading as MutableState<Boolean>
        var rememberedDialog = ComposeGroups.nextRememberedValue(groupComposer, 1849434622)
        if (rememberedDialog === companion.Empty) {
            rememberedDialog = mutableStateOf(false)
            groupComposer.updateRememberedValue(rememberedDialog)
        }
        val dialogState = rememberedDialog as MutableState<Boolean>
        groupComposer.endReplaceableGroup()
        groupComposer.startReplaceableGroup(-1746271574)
        val managerChanged = groupComposer.changedInstance(manager)
        var rememberedEffect = groupComposer.rememberedValue()
        // The effect lambda is rebuilt only when the manager instance changes; it gets the manager
        // and the apps and loading states.
        if (managerChanged || rememberedEffect === companion.Empty) {
            rememberedEffect = BypassLaunchedEffect(manager, appsState, loadingState, null, 1)
            groupComposer.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as Callback2
        groupComposer.endReplaceableGroup()
        // Keyed on Unit, the effect launches once when the screen enters composition, is not
        // relaunched on recomposition even if the remembered lambda is replaced, and is cancelled
        // when the screen leaves.
        LaunchedEffect(Unit, effect, groupComposer, 6)
        // The top bar gets back navigation plus the apps and dialog states; the content gets the
        // modifier, navigation to app selection, scope, manager, context and the loading and apps
        // states.
        ScreenScaffold.show(null,
            composableLambda(groupComposer, -576354284, true, BypassTopBar(onNavigateBack, appsState, dialogState)),
            null, null, null, 0, 0L, 0L, null,
            composableLambda(groupComposer, -1295156641, true,
                BypassScreenContent(modifier, onNavigateToAppSelection, coroutineScope, manager, context, loadingState,
                    appsState, 1)),
            groupComposer, 805306416, 509)
        // Each branch has its own group key, and the empty else-group keeps the group structure
        // stable when the dialog toggles.
        if (dialogState.value) {
            groupComposer.startReplaceableGroup(-1702229871)
            groupComposer.startReplaceableGroup(5004770)
            var rememberedDismiss = groupComposer.rememberedValue()
            if (rememberedDismiss === companion.Empty) {
                // The dismiss action is remembered once and holds dialogState.
                rememberedDismiss = DismissDialogAction(dialogState, 5)
                groupComposer.updateRememberedValue(rememberedDismiss)
            }
            val onDismiss = rememberedDismiss as Action
            groupComposer.endReplaceableGroup()
            // The confirm content gets the manager, scope, context and both states; the dismiss
            // content gets only dialogState.
            ConfirmDialog.show(onDismiss,
                composableLambda(groupComposer, 1340815203, true,
                    DialogConfirmContent(manager, coroutineScope, context, appsState, dialogState)),
                null,
                composableLambda(groupComposer, -795067999, true, DialogDismissContent(dialogState, 1)),
                null, BypassDialogSlots.title, BypassDialogSlots.text,
                null, 0L, 0L, 0L, 0L, 0.0f, null, groupComposer, 1772598, 0, 16276)
            groupComposer.endReplaceableGroup()
        } else {
            groupComposer.startReplaceableGroup(-1701152590)
            groupComposer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenScopeUpdate(changed, 0, onNavigateBack, onNavigateToAppSelection, modifier))
    }
}

/**
 * Full-width card with 12dp corners and surfaceVariant at half alpha, holding EmptyStateContent
 * built with onNavigateBack.
 */
fun EmptyBypassState(onNavigateBack: Action, composer: Composer, changed: Int) {
    val groupComposer = composer.startRestartGroup(-247876216)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (groupComposer.changedInstance(onNavigateBack)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // With one parameter the mask is 3: the value 2 means onNavigateBack is the same instance and
    // nothing is forced, so the card is skipped.
    if ((dirty and 3) == 2 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(-247876216, dirty, -1,
                "com.example.app.ui.EmptyBypassState (BypassSettingsScreen.kt:272)")
        }
        val modifier = Modifier.fillMaxWidth(1.0f)
        if (isTraceInProgress()) {
            traceEventStart(-561618718, 0, -1,
                "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)")
        }
        val colors = groupComposer.consume(ThemeLocals.colorScheme) as ThemeColors
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val cardColors = CardColorFactory.colors(colors.surfaceVariant.copy(alpha = 0.5f), groupComposer, 0)
        SurfaceCard.show(modifier, RoundedShapes.withCorner(12.dp), cardColors, null, null,
            composableLambda(groupComposer, 817456982, true, EmptyStateContent(3, onNavigateBack)), groupComposer,
            196614, 24)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(EmptyStateScopeUpdate(changed, 0, onNavigateBack))
    }
}

/**
 * Card for one saved app, tinted by app.isBypassed, whose content is built from the app and both
 * callbacks.
 */
fun SavedAppRow(
    app: BypassApp,
    onToggle: Callback,
    onNavigate: Action,
    composer: Composer,
    changed: Int
) {
    val groupComposer = composer.startRestartGroup(-1349093910)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 of changed chooses the comparison: when clear, app is compared with equals; when
        // set, by identity.
        val appChanged = if ((changed and 8) == 0) groupComposer.changed(app) else groupComposer.changedInstance(app)
        dirty = (if (appChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (groupComposer.changedInstance(onToggle)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (groupComposer.changedInstance(onNavigate)) 256 else 128
    }
    // Same skip rule as the screen: 2 or 16 or 128 = 146 when app and both callbacks are
    // unchanged.
    if ((dirty and 0x93) == 146 && groupComposer.skipping) {
        groupComposer.skipToGroupEnd()
    } else {
        if (isTraceInProgress()) {
            traceEventStart(-1349093910, dirty, -1,
                "com.example.app.ui.SavedAppRow (BypassSettingsScreen.kt:321)")
        }
        val modifier = Modifier.fillMaxWidth(1.0f)
        val containerColor: Color
        // Bypassed apps use primaryContainer at 30% alpha and others surfaceVariant at 50%; each
        // branch has its own group key.
        if (app.isBypassed) {
            groupComposer.startReplaceableGroup(1447545947)
            if (isTraceInProgress()) {
                traceEventStart(-561618718, 0, -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)")
            }
            val colors = groupComposer.consume(ThemeLocals.colorScheme) as ThemeColors
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            containerColor = colors.primaryContainer.copy(alpha = 0.3f)
            groupComposer.endReplaceableGroup()
        } else {
            groupComposer.startReplaceableGroup(1447644093)
            if (isTraceInProgress()) {
                traceEventStart(-561618718, 0, -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)")
            }
            val colors = groupComposer.consume(ThemeLocals.colorScheme) as ThemeColors
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            containerColor = colors.surfaceVariant.copy(alpha = 0.5f)
            groupComposer.endReplaceableGroup()
        }
        val cardColors = CardColorFactory.colors(containerColor, groupComposer, 0)
        SurfaceCard.show(modifier, RoundedShapes.withCorner(12.dp), cardColors, null, null,
            composableLambda(groupComposer, -53668, true, SavedAppRowContent(app, onNavigate, onToggle, 0)),
            groupComposer, 196614, 24)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    val scope = groupComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RowScopeUpdate(app, onToggle, onNavigate, changed, 0))
    }
}
