/*
 * Draws the bodies of several Compose screens by hand. One class implements a three-argument
 * function, and the tag given to its constructor picks which screen body a call runs. The two
 * stored values carry that body's data and callbacks. Every branch takes the same path: read the
 * composer and the change bitmask, skip when the caller allows it, otherwise emit nested layout
 * nodes (box, row or column) and then leaf widgets such as text, icons, switches and buttons. The
 * composer is the shared state, so each group or node that is started must be ended in reverse
 * order, and the key passed to each group keeps sibling positions stable between recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import unnamed.compose.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import unnamed.painterResource
import unnamed.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.tordalix.app.R

// Content lambdas of several screens; [kind] selects which one runs.
@Suppress("UNCHECKED_CAST")
@OptIn(InternalComposeApi::class)
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the update-history screen inside one padded box. Exactly one of four states is drawn,
     * checked in this order: a progress indicator, an error message with a retry button, an
     * empty-list message, or the lazy list of updates. Because of this order, a state that is
     * loading and also holds an error shows only the indicator. arg0 is the outer padding, arg1
     * the composer and arg2 the change bitmask.
     */
    private fun updatesHistoryContent(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        // first must be an UpdatesHistoryState and second a no-argument callback. Any other type
        // throws ClassCastException here, before anything is drawn.
        val state = first as UpdatesHistoryState
        val onRetry = second as () -> Unit
        val outerPadding = arg0 as PaddingValues
        val composer = arg1 as Composer
        // This is a var because the mask is widened below with what the composer reports about the
        // padding.
        var changed = arg2 as Int
        // When the caller left the padding's bits (mask 6) at zero, the composer is asked whether
        // the padding changed, and the answer is ORed in as 4 for changed or 2 for the same.
        // Example: the caller passes 16 and the padding is unchanged, so changed becomes 18.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(outerPadding)) 4 else 2
        }
        // The body is skipped only when bits 16 and 2 are set, bit 1 is clear and the composer is
        // skipping. In the example above, 18 and 0x13 is 18, so the body is skipped. A changed
        // padding gives 20 instead, which does not match, so the body is rebuilt.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1494277958, changed, -1,
                    "com.tordalix.app.ui.UpdatesHistoryScreen.<anonymous> (UpdatesHistoryScreen.kt:97)"
                )
            }
            // The outer box fills the screen and applies the padding it was handed, so all four
            // states are laid out inside it.
            val modifier = Modifier.fillMaxSize(1.0f).padding(outerPadding)
            composer.startReplaceableGroup(733328855)
            // The top-start box policy helper also receives the next group key. The node steps
            // that follow depend on the group it leaves open.
            val boxMeasurePolicy = ComposableLayoutHelper.topStartBoxPolicy(
                Alignment.Companion,
                false,
                composer,
                0,
                -1323940314
            )
            // The key hash, the locals and the node factory are read before the node starts, so
            // they describe this box's position in the composition.
            val boxHashCode = composer.compoundKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val composeUiNode = ComposeUiNode
            val boxMeasureBlocks = composeUiNode.Constructor
            val boxModifier = modifierMaterializerOf(modifier)
            // invalidApplier throws when the composer has no applier, which stops a node from
            // being created with no tree to attach it to.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created. On recomposition the existing
            // node at this position is reused instead.
            if (composer.inserting) {
                composer.createNode(boxMeasureBlocks)
            } else {
                composer.useNode()
            }
            // The updater wraps the composer, so the measure policy and composition locals below
            // are written onto the node just started or reused.
            val boxApplier = Updater.constructor_impl(composer)
            val boxState = ComposableLayoutHelper.setPolicyAndLocals(
                composeUiNode,
                boxApplier,
                boxMeasurePolicy,
                boxApplier,
                boxLocalMap
            )
            // The composite key hash is written only on insert or when the remembered hash
            // differs, so an unchanged position skips the write.
            if (boxApplier.inserting || boxApplier.rememberedValue() != boxHashCode) {
                ComposableLayoutHelper.setCompositeKeyHash(boxHashCode, boxApplier, boxHashCode, boxState)
            }
            // Materializes the modifier onto the node and opens the content group that the state
            // branches below are placed in.
            ComposableLayoutHelper.materializeAndStartGroup(composer, boxModifier, composer, 0, 2058660585)
            // Loading is checked first, so it wins over both the error and the empty state.
            if (state.isLoading) {
                // Each state branch opens its own replaceable group with a distinct key. Switching
                // states therefore replaces the subtree instead of matching its nodes against the
                // previous state's nodes.
                composer.startReplaceableGroup(1930571625)
                // This full-size box centers the indicator. It follows the same node steps as the
                // outer box.
                val progressBoxModifier = Modifier.fillMaxSize(1.0f)
                val progressBoxAlignment = Alignment.Center
                composer.startReplaceableGroup(733328855)
                val progressBoxMeasurePolicy =
                    BoxLayout.rememberBoxMeasurePolicy(progressBoxAlignment, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val progressBoxHashCode = composer.compoundKeyHash
                val progressBoxLocalMap = composer.currentCompositionLocalMap
                val progressBoxMeasureBlocks = composeUiNode.Constructor
                val progressBoxModifierMap = modifierMaterializerOf(progressBoxModifier)
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(progressBoxMeasureBlocks)
                } else {
                    composer.useNode()
                }
                val progressBoxApplier = Updater.constructor_impl(composer)
                val progressBoxState = ComposableLayoutHelper.setPolicyAndLocals(
                    composeUiNode,
                    progressBoxApplier,
                    progressBoxMeasurePolicy,
                    progressBoxApplier,
                    progressBoxLocalMap
                )
                if (progressBoxApplier.inserting || progressBoxApplier.rememberedValue() != progressBoxHashCode) {
                    ComposableLayoutHelper.setCompositeKeyHash(
                        progressBoxHashCode,
                        progressBoxApplier,
                        progressBoxHashCode,
                        progressBoxState
                    )
                }
                ComposableLayoutHelper.materializeAndStartGroup(
                    composer,
                    progressBoxModifierMap,
                    composer,
                    0,
                    2058660585
                )
                // The indicator receives only null and zero arguments; nothing in it depends on
                // the state.
                CircularProgress.indicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else if (state.error != null) {
                // The error state is a column with 24 dp padding, centered both ways, holding the
                // message, a 16 dp gap and a retry button.
                composer.startReplaceableGroup(1930912284)
                val messageBoxModifier = Modifier.fillMaxSize(1.0f).padding(24.dp)
                val messageBoxAlignment = Alignment.CenterHorizontally
                val messageBoxArrangement = Arrangements.center
                composer.startReplaceableGroup(-483455358)
                val messageBoxMeasurePolicy = ColumnLayout.columnMeasurePolicy(
                    messageBoxArrangement,
                    messageBoxAlignment,
                    composer,
                    54
                )
                composer.startReplaceableGroup(-1323940314)
                val messageBoxHashCode = composer.compoundKeyHash
                val messageBoxLocalMap = composer.currentCompositionLocalMap
                val measureBlocks = composeUiNode.Constructor
                val measureModifier = modifierMaterializerOf(messageBoxModifier)
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(measureBlocks)
                } else {
                    composer.useNode()
                }
                val messageBoxApplier = Updater.constructor_impl(composer)
                val messageBoxState = ComposableLayoutHelper.setPolicyAndLocals(
                    composeUiNode,
                    messageBoxApplier,
                    messageBoxMeasurePolicy,
                    messageBoxApplier,
                    messageBoxLocalMap
                )
                if (messageBoxApplier.inserting || messageBoxApplier.rememberedValue() != messageBoxHashCode) {
                    ComposableLayoutHelper.setCompositeKeyHash(
                        messageBoxHashCode,
                        messageBoxApplier,
                        messageBoxHashCode,
                        messageBoxState
                    )
                }
                ComposableLayoutHelper.materializeAndStartGroup(
                    composer,
                    measureModifier,
                    composer,
                    0,
                    2058660585
                )
                // The error is shown as it is. It is non-null here only because the branch
                // condition checked it.
                val message = state.error
                if (isTraceInProgress()) {
                    traceEventStart(
                        -942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)"
                    )
                }
                // Typography and the color scheme are read from composition locals. The trace
                // calls around each read fire only while tracing.
                val typography = composer.consume(TypographyLocal.local)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val messageTextStyle = typography.bodyLarge
                if (isTraceInProgress()) {
                    traceEventStart(
                        -561618718, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)"
                    )
                }
                val colorSchemeLocal = composer.consume(ColorSchemeLocal.local)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The message uses the scheme's error color, centered, in the bodyLarge style.
                TextComposable.text(
                    message, null, colorSchemeLocal.error,
                    0L, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0,
                    messageTextStyle, composer, 0, 0, 65018
                )
                ComposableLayoutHelper.heightSpacer(16, Modifier, composer, 6)
                // onRetry is passed straight through as the button's click handler. The button's
                // content is a shared lambda.
                ButtonHelper.button(
                    onRetry, null, false, null, null, null, null,
                    ComposeLambdas2.lambda3, composer, 805306368, 510
                )
                // Same reverse close order as the loading branch: content group, node, two layout
                // groups, then the branch group.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else if (state.updates.isEmpty()) {
                // The empty state shows only when the screen is not loading, has no error and the
                // updates list is empty. It draws one centered message in a box with 24 dp
                // padding.
                composer.startReplaceableGroup(1931813051)
                val emptyStateModifier = Modifier.fillMaxSize(1.0f).padding(24.dp)
                val emptyStateAlignment = Alignment.Center
                composer.startReplaceableGroup(733328855)
                val emptyStateMeasurePolicy = BoxLayout.rememberBoxMeasurePolicy(
                    emptyStateAlignment,
                    false,
                    composer,
                    6
                )
                composer.startReplaceableGroup(-1323940314)
                val emptyStateHashCode = composer.compoundKeyHash
                val emptyStateLocalMap = composer.currentCompositionLocalMap
                val emptyStateMeasureBlocks = composeUiNode.Constructor
                val emptyStateModifierMap = modifierMaterializerOf(emptyStateModifier)
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(emptyStateMeasureBlocks)
                } else {
                    composer.useNode()
                }
                val emptyStateApplier = Updater.constructor_impl(composer)
                val emptyStateState = ComposableLayoutHelper.setPolicyAndLocals(
                    composeUiNode,
                    emptyStateApplier,
                    emptyStateMeasurePolicy,
                    emptyStateApplier,
                    emptyStateLocalMap
                )
                if (emptyStateApplier.inserting || emptyStateApplier.rememberedValue() != emptyStateHashCode) {
                    ComposableLayoutHelper.setCompositeKeyHash(
                        emptyStateHashCode,
                        emptyStateApplier,
                        emptyStateHashCode,
                        emptyStateState
                    )
                }
                ComposableLayoutHelper.materializeAndStartGroup(
                    composer,
                    emptyStateModifierMap,
                    composer,
                    0,
                    2058660585
                )
                // The text is read through stringResource on every composition, so it follows the
                // current configuration.
                val noUpdatesText = stringResource(R.string.updates_no_history, composer, 0)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -942794935, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)"
                    )
                }
                val typography = composer.consume(TypographyLocal.local)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val messageTextStyle = typography.bodyLarge
                if (isTraceInProgress()) {
                    traceEventStart(
                        -561618718, 0, -1,
                        "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)"
                    )
                }
                val colorSchemeLocal = composer.consume(ColorSchemeLocal.local)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                TextComposable.text(
                    noUpdatesText,
                    null,
                    colorSchemeLocal.onSurfaceVariant,
                    0L,
                    null,
                    null,
                    0L,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    messageTextStyle,
                    composer,
                    0,
                    0,
                    65018
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                // The list state is a lazy column with 16 dp side padding and 12 dp between items.
                composer.startReplaceableGroup(1932464454)
                val listBoxModifier = Modifier.fillMaxSize(1.0f).padding(horizontal = 16.dp)
                val verticalArrangement =
                    ComposableLayoutHelper.spacedByStartingGroup(12, Arrangements.instance, composer, 5004770)
                // The item-building lambda is remembered. It is rebuilt only when the state
                // instance changes or nothing is stored yet, so recompositions with the same state
                // object reuse the stored lambda.
                val stateChanged = composer.changedInstance(state)
                var listContentLambda = composer.rememberedValue()
                if (stateChanged || listContentLambda == Composer.Empty) {
                    listContentLambda = DispatchLambda(state, 12)
                    composer.updateRememberedValue(listContentLambda)
                }
                // Cast to the one-argument form that the lazy column takes as its content block.
                val listContent = listContentLambda as (Any?) -> Unit
                composer.endReplaceableGroup()
                // Besides flag masks, the only inputs that depend on the state are the
                // arrangement, the content block and the modifier.
                LazyDslKt.LazyColumn(
                    24582, 238, verticalArrangement,
                    null, listContent, null, null, composer, null,
                    listBoxModifier, false
                )
                composer.endReplaceableGroup()
            }
            // Closes the outer box's groups and node. traceEventEnd runs only when the helper
            // reports an active trace, matching the start at the top.
            if (ComposeStateHelper.endGroupsAndCheckTrace(composer)) {
                traceEventEnd()
            }
        }
        // The result is Unit; the body works only through its effects on the composer.
        return Unit
    }

    /**
     * Dispatches on kind. Only kind 4 reads arg0; the other bodies use just the composer (arg1)
     * and the change mask (arg2). Any kind outside 0 to 4 runs the account-info body.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            // kind 0 draws one app row: icon, name, package name, an optional system tag and a
            // switch bound to the app's bypass flag.
            0 -> {
                val app = first as BypassApp
                val onCheckedChange = second as (Any?) -> Unit
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // The body is skipped only when bit 16 is set, bit 1 is clear and the composer is
                // skipping. Example: 16 skips, while 17 or 0 recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            563894937, changed, -1,
                            "com.tordalix.app.ui.AppBypassRow.<anonymous> (AppSelectionScreen.kt:224)"
                        )
                    }
                    // The row fills the width. The same 12 dp value serves as the row padding and
                    // as the gap after the icon.
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val spacing = 12.dp
                    val modifier2 = modifier.padding(spacing)
                    val centerVertically = Alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    // The row uses start arrangement and centers its children vertically.
                    val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val uiNode = ComposeUiNode
                    val rowFactory = uiNode.Constructor
                    val rowMaterializer = modifierMaterializerOf(modifier2)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    val rowSetHash = ComposableLayoutHelper.setPolicyAndLocals(uiNode, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                        ComposableLayoutHelper.setCompositeKeyHash(rowHash, rowUpdater, rowHash, rowSetHash)
                    }
                    ComposableLayoutHelper.materializeAndStartGroup(composer, rowMaterializer, composer, 0, 2058660585)
                    // Draws the app's icon value at 44 dp.
                    AppIcons.appIcon(
                        app.icon,
                        Modifier.size(44.dp),
                        composer,
                        48
                    )
                    SpacerComposable.spacer(Modifier.width(spacing), composer, 6)
                    // The weight makes the text column take the width left over after the icon,
                    // the spacers and the switch, which keeps the switch at the row's end.
                    val columnModifier = ActionRowScope.weighted(Modifier)
                    composer.startReplaceableGroup(-483455358)
                    val columnPolicy = ComposableLayoutHelper.startColumnPolicy(
                        Alignment.Companion, Arrangements.top, composer, 0,
                        -1323940314
                    )
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnFactory = uiNode.Constructor
                    val columnMaterializer = modifierMaterializerOf(columnModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(composer)
                    val columnSetHash = ComposableLayoutHelper.setPolicyAndLocals(
                        uiNode, columnUpdater,
                        columnPolicy, columnUpdater, columnLocals
                    )
                    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
                        ComposableLayoutHelper.setCompositeKeyHash(columnHash, columnUpdater, columnHash, columnSetHash)
                    }
                    ComposableLayoutHelper.materializeAndStartGroup(composer, columnMaterializer, composer, 0, 2058660585)
                    val label = app.label
                    val labelStyle = ThemeValues.typography(composer, 0).bodyLarge
                    // Bypassed apps get a medium-weight label; all other apps get normal weight.
                    val labelWeight = if (app.isBypassed) FontWeight.Medium else FontWeight.Normal
                    val labelColor = ThemeValues.colorScheme(composer).onSurface
                    val ellipsis = TextOverflow.Ellipsis
                    // A name that is too long for the row is cut with an ellipsis.
                    TextComposable.text(
                        label, null,
                        labelColor, 0L, labelWeight, null, 0L,
                        null, 0L, ellipsis, false, 1, 0, labelStyle,
                        composer, 0, 3120, 55258
                    )
                    val packageName = app.packageName
                    val packageStyle = ThemeValues.typography(composer, 0).bodySmall
                    // The package name is drawn dimmer, as onSurfaceVariant at 70% alpha, and is
                    // also ellipsized.
                    TextComposable.text(
                        packageName, null,
                        ThemeValues.colorScheme(composer).onSurfaceVariant.copy(alpha = 0.7f),
                        0L, null, null, 0L,
                        null, 0L, ellipsis, false, 1, 0, packageStyle, composer,
                        0, 3120, 55290
                    )
                    // The system tag appears only for system apps. The else branch still opens and
                    // closes its own empty group so that later siblings keep their positions.
                    if (app.isSystemApp) {
                        composer.startReplaceableGroup(-1801584323)
                        val systemAppLabel = stringResource(R.string.system_app, composer, 0)
                        val systemAppStyle = ThemeValues.typography(composer, 0).labelSmall
                        TextComposable.text(
                            systemAppLabel, null, ThemeValues.colorScheme(composer).outline,
                            0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            systemAppStyle, composer, 0, 0, 65530
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1801345437)
                        composer.endReplaceableGroup()
                    }
                    // Closes the text column's groups and node before the spacer and switch are
                    // added to the row.
                    ComposableLayoutHelper.endLayoutGroups(composer)
                    SpacerComposable.spacer(Modifier.width(8.dp), composer, 6)
                    val isBypassed = app.isBypassed
                    val switchStable = SwitchColorDefaults.stable
                    // The switch shows isBypassed and forwards toggles to onCheckedChange. Its
                    // colors are built from the scheme's primary, primaryContainer, outline and
                    // surfaceVariant.
                    SwitchComposable.toggle(
                        isBypassed, onCheckedChange, null, false,
                        SwitchColorDefaults.colors(
                            ThemeValues.colorScheme(composer).primary,
                            ThemeValues.colorScheme(composer).primaryContainer,
                            ThemeValues.colorScheme(composer).outline,
                            ThemeValues.colorScheme(composer).surfaceVariant,
                            composer
                        ),
                        null, composer, 0, 92
                    )
                    // Closes the row's groups and node, and ends the trace when one is active.
                    if (ComposeStateHelper.endGroupsAndCheckTrace(composer)) {
                        traceEventEnd()
                    }
                }
            }

            // kind 1 draws a profile card. It is a centered column with 20 dp padding and 12 dp
            // spacing, holding an avatar circle with a title, the display name, an optional email
            // and an optional member-since line.
            1 -> {
                val profile = first as UserProfile
                // second is the text drawn inside the avatar; it is not taken from the profile.
                val title = second as String
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            561116701, changed, -1,
                            "com.tordalix.app.ui.ProfileUserCard.<anonymous> (AuthProfileScreen.kt:361)"
                        )
                    }
                    val modifier2 = Modifier.fillMaxWidth(1.0f).padding(20.dp)
                    val centerHorizontally = Alignment.CenterHorizontally
                    val columnPolicy = ColumnLayout.columnMeasurePolicy(
                        ComposableLayoutHelper.spacedByStartingGroup(12, Arrangements.instance, composer, -483455358),
                        centerHorizontally, composer, 54
                    )
                    composer.startReplaceableGroup(-1323940314)
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val uiNode = ComposeUiNode
                    val columnFactory = uiNode.Constructor
                    val columnMaterializer = modifierMaterializerOf(modifier2)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(composer)
                    val columnSetHash = ComposableLayoutHelper.setPolicyAndLocals(uiNode, columnUpdater, columnPolicy, columnUpdater, columnLocals)
                    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
                        ComposableLayoutHelper.setCompositeKeyHash(columnHash, columnUpdater, columnHash, columnSetHash)
                    }
                    ComposableLayoutHelper.materializeAndStartGroup(composer, columnMaterializer, composer, 0, 2058660585)
                    // The avatar is a 72 dp circle filled with a vertical gradient from primary to
                    // tertiary.
                    val avatarModifier = Modifier
                        .size(72.dp)
                        .clip(ShapeStyles.circle)
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    ThemeValues.colorScheme(composer).primary,
                                    ThemeValues.colorScheme(composer).tertiary
                                )
                            )
                        )
                    val center = Alignment.Center
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = BoxLayout.rememberBoxMeasurePolicy(center, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxFactory = uiNode.Constructor
                    val boxMaterializer = modifierMaterializerOf(avatarModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxFactory)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater.constructor_impl(composer)
                    val boxSetHash = ComposableLayoutHelper.setPolicyAndLocals(
                        uiNode, boxUpdater, boxPolicy,
                        boxUpdater, boxLocals
                    )
                    if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxHash) {
                        ComposableLayoutHelper.setCompositeKeyHash(boxHash, boxUpdater, boxHash, boxSetHash)
                    }
                    ComposableLayoutHelper.materializeAndStartGroup(composer, boxMaterializer, composer, 0, 2058660585)
                    val titleStyle = ThemeValues.typography(composer, 0).headlineMedium
                    val bold = FontWeight.Bold
                    // The title is bold and uses onPrimary so that it reads on the gradient.
                    TextComposable.text(
                        title, null, ThemeValues.colorScheme(composer).onPrimary, 0L,
                        bold, null, 0L, null, 0L, 0, false,
                        0, 0, titleStyle, composer, 196608, 0, 65498
                    )
                    // Closes the avatar box, so the following lines become children of the column
                    // and not of the circle.
                    ComposableLayoutHelper.endLayoutGroups(composer)
                    val displayName = profile.displayName
                    // createdAt is read here and tested below. A null value skips the member-since
                    // line.
                    val createdAt = profile.createdAt
                    val nameStyle = ThemeValues.typography(composer, 0).titleLarge
                    val semiBold = FontWeight.SemiBold
                    TextComposable.text(
                        displayName, null, ThemeValues.colorScheme(composer).onSurface,
                        0L, semiBold, null, 0L, null, 0L, 0, false,
                        0, 0, nameStyle, composer, 196608, 0, 65498
                    )
                    // When email is null, only an empty group with its own key is emitted, which
                    // keeps later siblings stable.
                    if (profile.email != null) {
                        composer.startReplaceableGroup(870066354)
                        val email = profile.email
                        val emailStyle = ThemeValues.typography(composer, 0).bodyMedium
                        TextComposable.text(
                            email, null, ThemeValues.colorScheme(composer).onSurfaceVariant,
                            0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, emailStyle, composer, 0, 0, 65530
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(870273403)
                        composer.endReplaceableGroup()
                    }
                    if (createdAt != null) {
                        composer.startReplaceableGroup(870359893)
                        // When formatDate returns null, the line is hidden as well. The inner and
                        // outer groups are still opened and closed, so the group structure stays
                        // balanced.
                        val memberSince = DateFormatting.formatDate(createdAt)
                        if (memberSince != null) {
                            composer.startReplaceableGroup(870493441)
                            // memberSince is inserted as the single format argument of the string
                            // resource.
                            val memberSinceText = stringResource(
                                R.string.profile_member_since,
                                arrayOf(memberSince),
                                composer, 0
                            )
                            val memberSinceStyle = ThemeValues.typography(composer, 0).bodySmall
                            TextComposable.text(
                                memberSinceText, null,
                                ThemeValues.colorScheme(composer).onSurfaceVariant.copy(alpha = 0.7f),
                                0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, memberSinceStyle, composer, 0, 0, 65530
                            )
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(870782299)
                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(870796187)
                        composer.endReplaceableGroup()
                    }
                    // Closes the column's groups and node, and ends the trace when one is active.
                    if (ComposeStateHelper.endGroupsAndCheckTrace(composer)) {
                        traceEventEnd()
                    }
                }
            }

            // kind 2 draws an action icon that appears only while the list held in the first state
            // is non-empty.
            2 -> {
                val appsState = first as MutableState<*>
                val actionState = second as MutableState<*>
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1346201029, changed, -1,
                            "com.tordalix.app.ui.BypassSettingsScreen.<anonymous>.<anonymous> (BypassSettingsScreen.kt:80)"
                        )
                    }
                    // appsState.value must be a List, or the cast throws. An empty list draws
                    // nothing but still emits an empty group.
                    if (!(appsState.value as List<*>).isEmpty()) {
                        composer.startReplaceableGroup(-1729692394)
                        composer.startReplaceableGroup(5004770)
                        // The handler is remembered without keys: it is created on first
                        // composition and reused on every later one.
                        var onClickLambda = composer.rememberedValue()
                        if (onClickLambda == Composer.Empty) {
                            onClickLambda = ClipboardCopyHandler(actionState, 4)
                            composer.updateRememberedValue(onClickLambda)
                        }
                        val onClick = onClickLambda as () -> Unit
                        composer.endReplaceableGroup()
                        // The onClick is the remembered handler, and the button's icon content is
                        // a shared lambda.
                        IconComposable.iconButton(
                            onClick, null, false, null, null,
                            BypassLambdas.actionIcon, composer, 196614, 30
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1729285891)
                        composer.endReplaceableGroup()
                    }
                    // This kind opens no layout node, so only the trace needs closing.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // kind 3 draws a plan card: a tinted box holding a row that puts the title column at
            // the start and the price column at the end.
            3 -> {
                val plan = first as ColorfulPlan
                // plan.colors must not be empty, because colors.first() below throws on an empty
                // list.
                val colors = plan.colors
                val planInfo = second as PlanInfo
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -305005085, changed, -1,
                            "com.tordalix.app.ui.ColorfulPlanCard.<anonymous> (SubscriptionScreen.kt:291)"
                        )
                    }
                    // Each plan color at 20% alpha becomes a stop of the horizontal background
                    // gradient. The padding comes after the background in the chain, so it applies
                    // inside the tinted area.
                    val gradientColors = colors.map { it.copy(alpha = 0.2f) }
                    val modifier2 = Modifier
                        .background(Brush.horizontalGradient(gradientColors))
                        .padding(20.dp)
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy =
                        ComposableLayoutHelper.topStartBoxPolicy(Alignment.Companion, false, composer, 0, -1323940314)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val uiNode = ComposeUiNode
                    val boxFactory = uiNode.Constructor
                    val boxMaterializer = modifierMaterializerOf(modifier2)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxFactory)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater.constructor_impl(composer)
                    val boxSetHash = ComposableLayoutHelper.setPolicyAndLocals(uiNode, boxUpdater, boxPolicy, boxUpdater, boxLocals)
                    if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxHash) {
                        ComposableLayoutHelper.setCompositeKeyHash(boxHash, boxUpdater, boxHash, boxSetHash)
                    }
                    ComposableLayoutHelper.materializeAndStartGroup(composer, boxMaterializer, composer, 0, 2058660585)
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    val spaceBetween = Arrangements.spaceBetween
                    val centerVertically = Alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    // spaceBetween pushes the title column and the price column to opposite ends
                    // of the row.
                    val rowPolicy = RowLayout.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54)
                    composer.startReplaceableGroup(-1323940314)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowFactory = uiNode.Constructor
                    val rowMaterializer = modifierMaterializerOf(rowModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    val rowSetHash = ComposableLayoutHelper.setPolicyAndLocals(
                        uiNode, rowUpdater,
                        rowPolicy, rowUpdater, rowLocals
                    )
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                        ComposableLayoutHelper.setCompositeKeyHash(rowHash, rowUpdater, rowHash, rowSetHash)
                    }
                    ComposableLayoutHelper.materializeAndStartGroup(composer, rowMaterializer, composer, 0, 2058660585)
                    // The title column has top arrangement and no modifier of its own. Inside it,
                    // a row places the name and the optional badge side by side.
                    composer.startReplaceableGroup(-483455358)
                    val top = Arrangements.top
                    val titleColumnPolicy =
                        ComposableLayoutHelper.startColumnPolicy(Alignment.Companion, top, composer, 0, -1323940314)
                    val titleColumnHash = composer.compoundKeyHash
                    val titleColumnLocals = composer.currentCompositionLocalMap
                    val titleColumnFactory = uiNode.Constructor
                    val titleColumnMaterializer = modifierMaterializerOf(Modifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(titleColumnFactory)
                    } else {
                        composer.useNode()
                    }
                    val titleColumnUpdater = Updater.constructor_impl(composer)
                    val titleColumnSetHash = ComposableLayoutHelper.setPolicyAndLocals(
                        uiNode, titleColumnUpdater,
                        titleColumnPolicy, titleColumnUpdater, titleColumnLocals
                    )
                    if (titleColumnUpdater.inserting || titleColumnUpdater.rememberedValue() != titleColumnHash) {
                        ComposableLayoutHelper.setCompositeKeyHash(titleColumnHash, titleColumnUpdater, titleColumnHash, titleColumnSetHash)
                    }
                    ComposableLayoutHelper.materializeAndStartGroup(composer, titleColumnMaterializer, composer, 0, 2058660585)
                    val titleRowAlignment = Alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    val titleRowPolicy =
                        RowLayout.rowMeasurePolicy(Arrangements.start, titleRowAlignment, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val titleRowHash = composer.compoundKeyHash
                    val titleRowLocals = composer.currentCompositionLocalMap
                    val titleRowFactory = uiNode.Constructor
                    val titleRowMaterializer = modifierMaterializerOf(Modifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(titleRowFactory)
                    } else {
                        composer.useNode()
                    }
                    val titleRowUpdater = Updater.constructor_impl(composer)
                    val titleRowSetHash = ComposableLayoutHelper.setPolicyAndLocals(
                        uiNode, titleRowUpdater,
                        titleRowPolicy, titleRowUpdater, titleRowLocals
                    )
                    if (titleRowUpdater.inserting || titleRowUpdater.rememberedValue() != titleRowHash) {
                        ComposableLayoutHelper.setCompositeKeyHash(titleRowHash, titleRowUpdater, titleRowHash, titleRowSetHash)
                    }
                    ComposableLayoutHelper.materializeAndStartGroup(composer, titleRowMaterializer, composer, 0, 2058660585)
                    val planName = planInfo.name
                    val planNameStyle = ThemeValues.typography(composer, 0).titleMedium
                    // The plan name is drawn bold in the titleMedium style.
                    TextComposable.text(
                        planName, null, 0L, 0L,
                        FontWeight.Bold, null, 0L, null, 0L, 0, false, 0,
                        0, planNameStyle, composer, 196608, 0, 65502
                    )
                    // The badge is optional. Both branches open a group with its own key so that
                    // the row's layout positions stay stable.
                    val badge = plan.badge
                    if (badge == null) {
                        composer.startReplaceableGroup(-535327480)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-535327479)
                        SpacerComposable.spacer(Modifier.width(8.dp), composer, 6)
                        // A plan that has a badge must also have a badgeColor, since the !! throws
                        // otherwise. The badge background is that color at 20% alpha.
                        val badgeColor = plan.badgeColor!!
                        val badgeBackground = badgeColor.copy(alpha = 0.2f)
                        // The badge sits on a surface with 4 dp rounded corners. Its content is a
                        // composable lambda held by the composer under a fixed key and built from
                        // plan and badge.
                        SurfaceComposable.surface(
                            null, ShapeStyles.rounded(4.dp), badgeBackground,
                            0L, 0.0f, 0.0f, null,
                            composableLambda(
                                composer,
                                -509529234, true, ScreenContentLambda(2, plan, badge)
                            ),
                            composer, 12582912, 121
                        )
                        composer.endReplaceableGroup()
                    }
                    // Closes in reverse order: the title row's content group, its node and its two
                    // groups, then the title column's content group, node and two groups.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The price column aligns its lines to the end edge.
                    val endAlignment = Alignment.End
                    composer.startReplaceableGroup(-483455358)
                    val priceColumnPolicy = ColumnLayout.columnMeasurePolicy(top, endAlignment, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val priceColumnHash = composer.compoundKeyHash
                    val priceColumnLocals = composer.currentCompositionLocalMap
                    val priceColumnFactory = uiNode.Constructor
                    val priceColumnMaterializer = modifierMaterializerOf(Modifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(priceColumnFactory)
                    } else {
                        composer.useNode()
                    }
                    val priceColumnUpdater = Updater.constructor_impl(composer)
                    val priceColumnSetHash = ComposableLayoutHelper.setPolicyAndLocals(
                        uiNode, priceColumnUpdater,
                        priceColumnPolicy, priceColumnUpdater, priceColumnLocals
                    )
                    if (priceColumnUpdater.inserting || priceColumnUpdater.rememberedValue() != priceColumnHash) {
                        ComposableLayoutHelper.setCompositeKeyHash(priceColumnHash, priceColumnUpdater, priceColumnHash, priceColumnSetHash)
                    }
                    ComposableLayoutHelper.materializeAndStartGroup(composer, priceColumnMaterializer, composer, 0, 2058660585)
                    // The price is shown as a whole number followed by the ruble sign. toInt drops
                    // any fraction, so 299.9 would show as "299 ₽".
                    val labelPlan = "${planInfo.priceRub.toInt()} ₽"
                    val priceStyle = ThemeValues.typography(composer, 0).titleLarge
                    // The price uses the plan's first color, in bold.
                    TextComposable.text(
                        labelPlan, null,
                        colors.first(), 0L, FontWeight.Bold, null, 0L,
                        null, 0L, 0, false, 0, 0, priceStyle, composer,
                        196608, 0, 65498
                    )
                    // The second line shows the approximate price in the other currency. priceUsdt
                    // is concatenated as it is, so 3.5 gives "≈3.5 USDT".
                    val usdtLabel = "≈" + planInfo.priceUsdt + " USDT"
                    val usdtStyle = ThemeValues.typography(composer, 0).bodySmall
                    TextComposable.text(
                        usdtLabel, null, ThemeValues.colorScheme(composer).onSurfaceVariant,
                        0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, usdtStyle, composer, 0, 0, 65530
                    )
                    // Closes the price column, then the row, then the outer box; each one closes
                    // its content group, then its node, then its two groups.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            // kind 4 hands all three arguments to the update-history body, which reads its padding
            // from arg0.
            4 -> return updatesHistoryContent(arg0, arg1, arg2)

            else -> {
                // The default kind draws an account-info row. first is the provider id and second
                // is the subtitle line.
                val provider = first as String
                val subtitle = second as String
                val composer = arg1 as Composer
                val changed = arg2 as Int
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1162808786, changed, -1,
                            "com.tordalix.app.ui.AccountInfoCard.<anonymous> (UsageStatsScreen.kt:568)"
                        )
                    }
                    val modifier2 = Modifier.fillMaxWidth(1.0f).padding(16.dp)
                    val arrangement = Arrangements.instance
                    // Puts 12 dp between the icon box and the text column. The same arrangement
                    // object builds the 2 dp column spacing further down.
                    val rowSpacing = arrangement.spacedBy(12.dp)
                    val centerVertically = Alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    val rowPolicy = RowLayout.rowMeasurePolicy(rowSpacing, centerVertically, composer, 54)
                    composer.startReplaceableGroup(-1323940314)
                    val rowHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val uiNode = ComposeUiNode
                    val rowFactory = uiNode.Constructor
                    val rowMaterializer = modifierMaterializerOf(modifier2)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val rowUpdater = Updater.constructor_impl(composer)
                    val rowSetHash = ComposableLayoutHelper.setPolicyAndLocals(uiNode, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowHash) {
                        ComposableLayoutHelper.setCompositeKeyHash(rowHash, rowUpdater, rowHash, rowSetHash)
                    }
                    ComposableLayoutHelper.materializeAndStartGroup(composer, rowMaterializer, composer, 0, 2058660585)
                    // A 40 dp circle sits behind the provider icon, tinted with
                    // onSecondaryContainer at 10% alpha.
                    val iconBoxModifier = Modifier
                        .size(40.dp)
                        .clip(ShapeStyles.circle)
                        .background(ThemeValues.colorScheme(composer).onSecondaryContainer.copy(alpha = 0.1f))
                    val center = Alignment.Center
                    composer.startReplaceableGroup(733328855)
                    val boxPolicy = BoxLayout.rememberBoxMeasurePolicy(center, false, composer, 6)
                    composer.startReplaceableGroup(-1323940314)
                    val boxHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxFactory = uiNode.Constructor
                    val boxMaterializer = modifierMaterializerOf(iconBoxModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(boxFactory)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater.constructor_impl(composer)
                    val boxSetHash = ComposableLayoutHelper.setPolicyAndLocals(
                        uiNode, boxUpdater, boxPolicy,
                        boxUpdater, boxLocals
                    )
                    if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxHash) {
                        ComposableLayoutHelper.setCompositeKeyHash(boxHash, boxUpdater, boxHash, boxSetHash)
                    }
                    ComposableLayoutHelper.materializeAndStartGroup(composer, boxMaterializer, composer, 0, 2058660585)
                    // The match is exact and case-sensitive. "google" and "telegram" get their
                    // drawables, and any other value, including a different casing, gets the mail
                    // vector icon tinted to match the card.
                    if (provider == "google") {
                        composer.startReplaceableGroup(-1123379475)
                        ImageComposable.image(
                            painterResource(R.drawable.ic_google, composer, 0),
                            Modifier.size(24.dp), null, null, 0.0f, null, composer, 432, 120
                        )
                        composer.endReplaceableGroup()
                    } else if (provider == "telegram") {
                        composer.startReplaceableGroup(-1123371537)
                        ImageComposable.image(
                            painterResource(R.drawable.ic_telegram, composer, 0),
                            Modifier.size(24.dp), null, null, 0.0f, null, composer, 432, 120
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-464535462)
                        val vector = EmailIcon.vector()
                        val tint = ThemeValues.colorScheme(composer).onSecondaryContainer
                        VectorIcon.icon(
                            vector, null,
                            Modifier.size(24.dp),
                            tint, composer, 432, 0
                        )
                        composer.endReplaceableGroup()
                    }
                    // Closes the icon box before the text column joins the row.
                    ComposableLayoutHelper.endLayoutGroups(composer)
                    // The text column stacks its three lines with 2 dp between them.
                    val columnPolicy = ComposableLayoutHelper.spacedStartColumnPolicy(
                        Alignment.Companion,
                        ComposableLayoutHelper.spacedByStartingGroup(2, arrangement, composer, -483455358),
                        composer, 6, -1323940314
                    )
                    val columnHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnFactory = uiNode.Constructor
                    val columnMaterializer = modifierMaterializerOf(Modifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnUpdater = Updater.constructor_impl(composer)
                    val columnSetHash = ComposableLayoutHelper.setPolicyAndLocals(
                        uiNode, columnUpdater, columnPolicy,
                        columnUpdater, columnLocals
                    )
                    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnHash) {
                        ComposableLayoutHelper.setCompositeKeyHash(columnHash, columnUpdater, columnHash, columnSetHash)
                    }
                    ComposableLayoutHelper.materializeAndStartGroup(composer, columnMaterializer, composer, 0, 2058660585)
                    // The column shows a fixed heading, then the subtitle, then a sign-in label
                    // chosen from the provider.
                    val accountTitle = stringResource(R.string.account_info_title, composer, 0)
                    val accountTitleStyle = ThemeValues.typography(composer, 0).labelMedium
                    TextComposable.text(
                        accountTitle, null,
                        ThemeValues.colorScheme(composer).onSecondaryContainer.copy(alpha = 0.7f),
                        0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, accountTitleStyle, composer, 0, 0, 65530
                    )
                    val subtitleStyle = ThemeValues.typography(composer, 0).bodyMedium
                    val medium = FontWeight.Medium
                    TextComposable.text(
                        subtitle, null, ThemeValues.colorScheme(composer).onSecondaryContainer,
                        0L, medium, null, 0L, null, 0L, 0, false,
                        0, 0, subtitleStyle, composer, 196608, 0, 65498
                    )
                    val signedInLabel: String
                    // Uses the same tests as the icon choice, so the label and the icon always
                    // agree for a given provider value.
                    if (provider == "google") {
                        composer.startReplaceableGroup(-15137130)
                        signedInLabel = stringResource(R.string.signed_in_with_google, composer, 0)
                        composer.endReplaceableGroup()
                    } else if (provider == "telegram") {
                        composer.startReplaceableGroup(-15134408)
                        signedInLabel = stringResource(R.string.signed_in_with_telegram, composer, 0)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-15131819)
                        signedInLabel = stringResource(R.string.signed_in_with_email, composer, 0)
                        composer.endReplaceableGroup()
                    }
                    val signedInStyle = ThemeValues.typography(composer, 0).bodySmall
                    TextComposable.text(
                        signedInLabel, null,
                        ThemeValues.colorScheme(composer).onSecondaryContainer.copy(alpha = 0.6f),
                        0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, signedInStyle, composer, 0, 0, 65530
                    )
                    // Closes the text column's groups and node, then the row's.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Every kind except 4, which returns from its own branch, ends here and returns Unit.
        return Unit
    }
}
