/*
 * Builds a server picker sheet: it loads a server list into state, filters it by a typed query and
 * lets a tap report the chosen server through onServerSelected. ServerSelectionBottomSheet
 * remembers a ServerListManager, a coroutine scope tied to the composition, and four states: the
 * server list, a loading flag, an error text and the query. It then launches ServerLoadEffect with
 * those states and onCurrentServerFound. Each recomposition reads the states and shows exactly one
 * body, in this priority: a spinner while loading, a clickable retry block when an error is set,
 * an empty message when the full list is empty, or else a count and a lazy list of the filtered
 * servers. ServerRow draws one clickable full-width row whose background depends on its selected
 * flag. Remembered slots and groups are read in a fixed order on every pass, because the runtime
 * matches them by position between recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "OPT_IN_USAGE_ERROR")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import unnamed.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import unnamed.pluralStringResource
import unnamed.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import com.tordalix.app.R
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Writing through MutableState.value is a snapshot write, so any composable that read this state
 * is scheduled to recompose.
 */
fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Renders the picker sheet. composer is the runtime composer, and changed carries the caller's
 * per-parameter change flags. integer, the three callbacks and changed are handed unchanged to
 * ServerSelectionBottomSheetUpdater, so a restart calls this method again with them.
 */
fun ServerSelectionBottomSheet(integer: Int?, onServerSelected: (ServerEntry) -> Unit, onCurrentServerFound: (ServerEntry) -> Unit, onDismiss: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    // Boxed zero handed to every ModifierComposable.materialize call below.
    val zero: Int? = 0
    val startRestartGroup = composer.startRestartGroup(-169360649)
    // A callback is compared only when its bits in changed are zero, meaning the caller did not
    // already decide. A new onServerSelected instance adds 32; the same instance adds 16.
    var dirty = if ((changed and 0x30) == 0) (if (startRestartGroup.changedInstance(onServerSelected)) 32 else 16) or changed else changed
    if ((changed and 0x180) == 0) {
        // Same test for onCurrentServerFound: 256 when its instance differs from the stored one,
        // 128 when it is the same.
        dirty = dirty or (if (startRestartGroup.changedInstance(onCurrentServerFound)) 256 else 128)
    }
    // onDismiss adds 2048 or 1024 the same way, and 0x6000 is always set, whatever the caller
    // passed.
    val dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (startRestartGroup.changedInstance(onDismiss)) 2048 else 1024) else dirty) or 0x6000
    val modifier1: Modifier
    // The body is skipped only when the masked flags equal 9360 and the composer is skipping. A
    // changed callback sets 32, 256 or 2048 instead of 16, 128 or 1024, so the masked value no
    // longer equals 9360 and the whole tree is rebuilt.
    if ((dirty2 and 0x2491) == 9360 && startRestartGroup.skipping) {
        startRestartGroup.skipToGroupEnd()
        modifier1 = modifier
    } else {
        val companion = Modifier
        if (isTraceInProgress()) {
            traceEventStart(-169360649, dirty2, -1, "com.tordalix.app.ui.ServerSelectionBottomSheet (ServerSelectionScreen.kt:37)")
        }
        // The Android context read here feeds the manager, the load effect and the retry handler.
        val context = startRestartGroup.consume(LocalContext)
        startRestartGroup.startReplaceableGroup(1849434622)
        var rememberedValue = startRestartGroup.rememberedValue()
        val composerCompanion = Composer.Companion
        // The manager is created only on the first composition. Later passes reuse the same
        // instance, so the effect and retry always receive one shared manager.
        if (rememberedValue == composerCompanion.Empty) {
            rememberedValue = ServerListManager(context)
            startRestartGroup.updateRememberedValue(rememberedValue)
        }
        val serverListManager = rememberedValue as ServerListManager
        startRestartGroup.endReplaceableGroup()
        startRestartGroup.startReplaceableGroup(773894976)
        startRestartGroup.startReplaceableGroup(-492369756)
        var rememberedValue2 = startRestartGroup.rememberedValue()
        if (rememberedValue2 == composerCompanion.Empty) {
            // Wrapping the scope in the canceller ties it to this composition, so coroutines
            // launched from it are cancelled when the sheet leaves the composition.
            val compositeCoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, startRestartGroup)
            val compositionScopedCoroutineScopeCanceller = CompositionScopedCoroutineScopeCanceller(compositeCoroutineScope)
            startRestartGroup.updateRememberedValue(compositionScopedCoroutineScopeCanceller)
            rememberedValue2 = compositionScopedCoroutineScopeCanceller
        }
        startRestartGroup.endReplaceableGroup()
        val coroutineScope = (rememberedValue2 as CompositionScopedCoroutineScopeCanceller).coroutineScope
        startRestartGroup.endReplaceableGroup()
        startRestartGroup.startReplaceableGroup(1849434622)
        var rememberedValue3 = startRestartGroup.rememberedValue()
        if (rememberedValue3 == composerCompanion.Empty) {
            // The full server list starts empty. The filter below and the empty check both read
            // it.
            rememberedValue3 = mutableStateOf(emptyList<ServerEntry>())
            startRestartGroup.updateRememberedValue(rememberedValue3)
        }
        val state = rememberedValue3 as MutableState<List<ServerEntry>>
        var rememberedValue4 = ComposeStateHelper.nextRememberedValue(startRestartGroup, 1849434622)
        if (rememberedValue4 == composerCompanion.Empty) {
            // The loading flag starts true, so the first frame shows the spinner before the load
            // effect has written anything.
            rememberedValue4 = mutableStateOf(true)
            startRestartGroup.updateRememberedValue(rememberedValue4)
        }
        val state2 = rememberedValue4 as MutableState<Boolean>
        var rememberedValue5 = ComposeStateHelper.nextRememberedValue(startRestartGroup, 1849434622)
        if (rememberedValue5 == composerCompanion.Empty) {
            // Null means no error. Any non-null text switches the body to the retry branch, unless
            // loading is still true.
            rememberedValue5 = mutableStateOf<String?>(null)
            startRestartGroup.updateRememberedValue(rememberedValue5)
        }
        val state3 = rememberedValue5 as MutableState<String?>
        var rememberedValue6 = ComposeStateHelper.nextRememberedValue(startRestartGroup, 1849434622)
        if (rememberedValue6 == composerCompanion.Empty) {
            // The query starts empty, which the filter treats as blank, so the whole list is
            // shown.
            rememberedValue6 = mutableStateOf("")
            startRestartGroup.updateRememberedValue(rememberedValue6)
        }
        val state4 = rememberedValue6 as MutableState<String>
        startRestartGroup.endReplaceableGroup()
        val list = state.value
        val value = state4.value
        startRestartGroup.startReplaceableGroup(-1633490746)
        // changed compares each value with the one stored at this slot. The filtered list is
        // recomputed only when the list or the query differs, or on the first pass. For example,
        // typing "de" after "d" changes the query and triggers a refilter.
        val listChanged = startRestartGroup.changed(list)
        val filterChanged = startRestartGroup.changed(value) or listChanged
        var rememberedValue7 = startRestartGroup.rememberedValue()
        if (filterChanged || rememberedValue7 == composerCompanion.Empty) {
            // A blank query, including whitespace only such as "  ", returns the list object
            // itself without building a copy.
            if (state4.value.isBlank()) {
                rememberedValue7 = state.value
            } else {
                // Both the query and each field are lowercased with Locale.ROOT, so matching does
                // not depend on the device language.
                val lowerCase = state4.value.lowercase(Locale.ROOT)
                val emptyList = ArrayList<ServerEntry>()
                for (obj in state.value) {
                    val serverEntry = obj
                    val shortName = serverEntry.name
                    // A server matches when its name, country code or country name contains the query
                    if (shortName == null || !shortName.lowercase(Locale.ROOT).contains(lowerCase, false)) {
                        if (!serverEntry.countryCode.lowercase(Locale.ROOT).contains(lowerCase, false)) {
                            // A null name or a null country name simply drops that field from the
                            // match. The country code is always checked. For example, query "ger" keeps a
                            // server whose country name is "Germany" even if its name is null.
                            val country = serverEntry.countryName ?: continue
                            if (!country.lowercase(Locale.ROOT).contains(lowerCase, false)) {
                                continue
                            }
                        }
                    }
                    // Reaching this line means at least one field matched. Servers keep the order
                    // they have in the full list.
                    emptyList.add(obj)
                }
                rememberedValue7 = emptyList
            }
            startRestartGroup.updateRememberedValue(rememberedValue7)
        }
        val list2 = rememberedValue7 as List<ServerEntry>
        startRestartGroup.endReplaceableGroup()
        startRestartGroup.startReplaceableGroup(-1224400529)
        // The effect lambda is rebuilt when the manager or the context instance changes, or when
        // bit 256 shows a new onCurrentServerFound. LaunchedEffect is keyed only on Unit, so a
        // rebuilt lambda does not restart an effect that is already running.
        val effectChanged = startRestartGroup.changedInstance(serverListManager) or ((dirty2 and 0x380) == 256) or startRestartGroup.changedInstance(context)
        var rememberedValue8 = startRestartGroup.rememberedValue()
        if (effectChanged || rememberedValue8 == Composer.Companion.Empty) {
            rememberedValue8 = ServerLoadEffect(serverListManager, context, state2, state3, state, onCurrentServerFound, null)
            startRestartGroup.updateRememberedValue(rememberedValue8)
        }
        val function2 = rememberedValue8 as suspend CoroutineScope.() -> Unit
        startRestartGroup.endReplaceableGroup()
        // Keyed on Unit, the effect starts once when the sheet enters the composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit, function2, startRestartGroup, 6)
        // The sheet fills the full width and 70% of the available height; for example, 800dp of
        // height gives 560dp. A 16dp bottom padding is added inside that.
        val modifier2 = companion.fillMaxWidth(1.0F).fillMaxHeight(0.7F)
        val defaultPadding = 16f
        val modifier3 = modifier2.padding(bottom = Dp(defaultPadding))
        startRestartGroup.startReplaceableGroup(-483455358)
        val verticalArrangement = Arrangement.Top
        val alignmentCompanion = Alignment.Companion
        // Measure policy for the root column: top arrangement with the companion's default
        // alignment.
        val policy = ModifierComposable.colorDrawable(alignmentCompanion, verticalArrangement, startRestartGroup, 0, -1323940314)
        val currentCompositeKeyHash = startRestartGroup.compoundKeyHash
        val currentCompositionLocalMap = startRestartGroup.currentCompositionLocalMap
        val uiNodeCompanion = ComposeUiNode.Companion
        val constructor = uiNodeCompanion.Constructor
        val materializer = modifierMaterializerOf(modifier3)
        // Each layout node follows the same steps: check the applier, create the node while
        // inserting, otherwise reuse the existing one, then set the policy and composition locals.
        if (startRestartGroup.applier !is Applier<*>) {
            invalidApplier()
        }
        startRestartGroup.startReusableNode()
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(constructor)
        } else {
            startRestartGroup.useNode()
        }
        val composer2: Composer = startRestartGroup
        val setHash = ModifierComposable.defaultMode(uiNodeCompanion, composer2, policy, composer2, currentCompositionLocalMap)
        // The compound key hash is written only on insertion or when the stored hash differs,
        // which avoids rewriting it on every pass.
        if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash) {
            ModifierComposable.defaultModeReversed(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setHash)
        }
        // Applies the root column's modifier chain (width, height fraction, bottom padding) to the
        // node just emitted.
        ModifierComposable.materialize(startRestartGroup, materializer, startRestartGroup, zero, 2058660585)
        val title = stringResource(R.string.server_selection_title, startRestartGroup, 0)
        val titleStyle = AppTheme.typography(startRestartGroup, 0).g
        val bold = FontWeight.Bold
        val companion4 = Modifier
        // The title uses 16dp horizontal and 12dp vertical padding, with bold weight over
        // typography style g.
        TextComposable.text(title, companion4.padding(horizontal = Dp(defaultPadding), vertical = Dp(12f)), 0L, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, startRestartGroup, 196656, 0, 65500)
        val query = state4.value
        startRestartGroup.startReplaceableGroup(5004770)
        var rememberedValue9 = startRestartGroup.rememberedValue()
        if (rememberedValue9 == composerCompanion.Empty) {
            // The query callback is built from state4 only on the first composition. state4 never
            // changes identity, so there is no reason to rebuild it.
            rememberedValue9 = StateLambda(state4, 5)
            startRestartGroup.updateRememberedValue(rememberedValue9)
        }
        val onQueryChange = rememberedValue9 as (String) -> Unit
        startRestartGroup.endReplaceableGroup()
        val modifier4 = companion4.fillMaxWidth(1.0F).padding(horizontal = Dp(defaultPadding))
        val placeholder = TextFieldSlots.placeholder
        val leadingIcon = TextFieldSlots.leadingIcon
        // The field shows the current query. Both colour arguments come from colorScheme.p.
        OutlinedTextFieldComposable.outlinedTextField(query, onQueryChange, modifier4, false, null, null, placeholder, leadingIcon, null, null, false, null, null, null, true, 0, 0, null, null, OutlinedTextFieldComposable.colors(AppTheme.colorScheme(startRestartGroup).p, AppTheme.colorScheme(startRestartGroup).p, 0L, 0L, startRestartGroup, 2147483599), startRestartGroup, 113246640, 12582912, 0, 4062840)
        val smallSpacing = 8f
        // 8dp gap between the search field and the body below it.
        SpacerComposable.spacer(companion4.height(Dp(smallSpacing)), startRestartGroup, 6)
        // Branch priority is loading, then error, then empty, then list. For example, loading true
        // together with an error text shows only the spinner.
        if (state2.value) {
            startRestartGroup.startReplaceableGroup(-351730431)
            // A Center-aligned box wrapping a column, so the spinner and its label sit centered in
            // the weighted area.
            val modifier5 = ColumnModifiers.weighted(companion4.fillMaxWidth(1.0F))
            val center = alignmentCompanion.Center
            startRestartGroup.startReplaceableGroup(733328855)
            val policy1 = LayoutMeasurePolicies.box(center, false, startRestartGroup, 6)
            startRestartGroup.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash1 = startRestartGroup.compoundKeyHash
            val currentCompositionLocalMap1 = startRestartGroup.currentCompositionLocalMap
            val constructor1 = uiNodeCompanion.Constructor
            val materializer1 = modifierMaterializerOf(modifier5)
            if (startRestartGroup.applier !is Applier<*>) {
                invalidApplier()
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor1)
            } else {
                startRestartGroup.useNode()
            }
            val composer3: Composer = startRestartGroup
            val setHash1 = ModifierComposable.defaultMode(uiNodeCompanion, composer3, policy1, composer3, currentCompositionLocalMap1)
            if (composer3.inserting || composer3.rememberedValue() != currentCompositeKeyHash1) {
                ModifierComposable.defaultModeReversed(currentCompositeKeyHash1, composer3, currentCompositeKeyHash1, setHash1)
            }
            ModifierComposable.materialize(startRestartGroup, materializer1, startRestartGroup, zero, 2058660585)
            val centerHorizontally = alignmentCompanion.CenterHorizontally
            startRestartGroup.startReplaceableGroup(-483455358)
            val policy2 = LayoutMeasurePolicies.column(verticalArrangement, centerHorizontally, startRestartGroup, 48)
            startRestartGroup.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash2 = startRestartGroup.compoundKeyHash
            val currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap
            val constructor2 = uiNodeCompanion.Constructor
            val materializer2 = modifierMaterializerOf(companion4)
            if (startRestartGroup.applier !is Applier<*>) {
                invalidApplier()
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor2)
            } else {
                startRestartGroup.useNode()
            }
            val composer4: Composer = startRestartGroup
            val setHash2 = ModifierComposable.defaultMode(uiNodeCompanion, composer4, policy2, composer4, currentCompositionLocalMap2)
            if (composer4.inserting || composer4.rememberedValue() != currentCompositeKeyHash2) {
                ModifierComposable.defaultModeReversed(currentCompositeKeyHash2, composer4, currentCompositeKeyHash2, setHash2)
            }
            ModifierComposable.materialize(startRestartGroup, materializer2, startRestartGroup, zero, 2058660585)
            // Spinner with default arguments, then a 16dp spacer and the loading text in colour s.
            CircularProgress.indicator(null, 0L, 0.0F, 0L, 0, startRestartGroup, 0, 31)
            ModifierComposable.verticalSpacer(defaultPadding, companion4, startRestartGroup, 6)
            val loadingText = stringResource(R.string.servers_loading, startRestartGroup, 0)
            val loadingStyle = AppTheme.typography(startRestartGroup, 0).k
            TextComposable.text(loadingText, null, AppTheme.colorScheme(startRestartGroup).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, loadingStyle, startRestartGroup, 0, 0, 65530)
            // These calls close, in reverse order, the groups and the two nodes this branch
            // opened. Any start added above needs a matching end here, or the composer's group
            // structure goes out of step.
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
        } else if (state3.value != null) {
            // Error branch: the same centered box, but its inner column is clickable and triggers
            // a retry.
            startRestartGroup.startReplaceableGroup(-350820891)
            val modifier5 = ColumnModifiers.weighted(companion4.fillMaxWidth(1.0F))
            val center = alignmentCompanion.Center
            startRestartGroup.startReplaceableGroup(733328855)
            val policy1 = LayoutMeasurePolicies.box(center, false, startRestartGroup, 6)
            startRestartGroup.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash1 = startRestartGroup.compoundKeyHash
            val currentCompositionLocalMap1 = startRestartGroup.currentCompositionLocalMap
            val constructor1 = uiNodeCompanion.Constructor
            val materializer1 = modifierMaterializerOf(modifier5)
            if (startRestartGroup.applier !is Applier<*>) {
                invalidApplier()
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor1)
            } else {
                startRestartGroup.useNode()
            }
            val composer3: Composer = startRestartGroup
            val setHash1 = ModifierComposable.defaultMode(uiNodeCompanion, composer3, policy1, composer3, currentCompositionLocalMap1)
            if (composer3.inserting || composer3.rememberedValue() != currentCompositeKeyHash1) {
                ModifierComposable.defaultModeReversed(currentCompositeKeyHash1, composer3, currentCompositeKeyHash1, setHash1)
            }
            ModifierComposable.materialize(startRestartGroup, materializer1, startRestartGroup, zero, 2058660585)
            val centerHorizontally = alignmentCompanion.CenterHorizontally
            startRestartGroup.startReplaceableGroup(-1224400529)
            // The retry lambda is rebuilt when the scope, manager or context instance changes. It
            // receives the same three states that the load effect gets.
            val retryChanged = startRestartGroup.changedInstance(coroutineScope) or startRestartGroup.changedInstance(serverListManager) or startRestartGroup.changedInstance(context)
            var rememberedValue10 = startRestartGroup.rememberedValue()
            if (retryChanged || rememberedValue10 == composerCompanion.Empty) {
                rememberedValue10 = RetryServerLoad(coroutineScope, serverListManager, context, state2, state3, state)
                startRestartGroup.updateRememberedValue(rememberedValue10)
            }
            val onRetry = rememberedValue10 as () -> Unit
            startRestartGroup.endReplaceableGroup()
            // The whole inner column is clickable with 32dp padding, so a tap on either text or
            // the space around them calls onRetry.
            val modifier6 = companion4.clickable(onClick = onRetry).padding(Dp(32f))
            startRestartGroup.startReplaceableGroup(-483455358)
            val policy2 = LayoutMeasurePolicies.column(verticalArrangement, centerHorizontally, startRestartGroup, 48)
            startRestartGroup.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash2 = startRestartGroup.compoundKeyHash
            val currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalMap
            val constructor2 = uiNodeCompanion.Constructor
            val materializer2 = modifierMaterializerOf(modifier6)
            if (startRestartGroup.applier !is Applier<*>) {
                invalidApplier()
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor2)
            } else {
                startRestartGroup.useNode()
            }
            val composer4: Composer = startRestartGroup
            val setHash2 = ModifierComposable.defaultMode(uiNodeCompanion, composer4, policy2, composer4, currentCompositionLocalMap2)
            if (composer4.inserting || composer4.rememberedValue() != currentCompositeKeyHash2) {
                ModifierComposable.defaultModeReversed(currentCompositeKeyHash2, composer4, currentCompositeKeyHash2, setHash2)
            }
            ModifierComposable.materialize(startRestartGroup, materializer2, startRestartGroup, zero, 2058660585)
            val retryText = stringResource(R.string.servers_error_retry, startRestartGroup, 0)
            val retryStyle = AppTheme.typography(startRestartGroup, 0).j
            TextComposable.text(retryText, null, AppTheme.colorScheme(startRestartGroup).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, retryStyle, startRestartGroup, 0, 0, 65530)
            SpacerComposable.spacer(companion4.height(Dp(smallSpacing)), startRestartGroup, 6)
            val errorValue = state3.value
            // The error is read again here. A null at this point renders an empty string instead
            // of failing.
            val errorMessage = errorValue ?: ""
            val errorStyle = AppTheme.typography(startRestartGroup, 0).l
            TextComposable.text(errorMessage, null, AppTheme.colorScheme(startRestartGroup).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, startRestartGroup, 0, 0, 65530)
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
        } else if (state.value.isEmpty()) {
            startRestartGroup.startReplaceableGroup(-348312898)
            val modifier5 = ColumnModifiers.weighted(companion4.fillMaxWidth(1.0F))
            val center = alignmentCompanion.Center
            startRestartGroup.startReplaceableGroup(733328855)
            val policy1 = LayoutMeasurePolicies.box(center, false, startRestartGroup, 6)
            startRestartGroup.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash1 = startRestartGroup.compoundKeyHash
            val currentCompositionLocalMap1 = startRestartGroup.currentCompositionLocalMap
            val constructor1 = uiNodeCompanion.Constructor
            val materializer1 = modifierMaterializerOf(modifier5)
            if (startRestartGroup.applier !is Applier<*>) {
                invalidApplier()
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(constructor1)
            } else {
                startRestartGroup.useNode()
            }
            val composer3: Composer = startRestartGroup
            val setHash1 = ModifierComposable.defaultMode(uiNodeCompanion, composer3, policy1, composer3, currentCompositionLocalMap1)
            if (composer3.inserting || composer3.rememberedValue() != currentCompositeKeyHash1) {
                ModifierComposable.defaultModeReversed(currentCompositeKeyHash1, composer3, currentCompositeKeyHash1, setHash1)
            }
            ModifierComposable.materialize(startRestartGroup, materializer1, startRestartGroup, zero, 2058660585)
            val emptyText = stringResource(R.string.no_servers_available, startRestartGroup, 0)
            val emptyStyle = AppTheme.typography(startRestartGroup, 0).j
            TextComposable.text(emptyText, null, AppTheme.colorScheme(startRestartGroup).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emptyStyle, startRestartGroup, 0, 0, 65530)
            startRestartGroup.endReplaceableGroup()
            // Only the box node was opened in this branch, so a single endNode closes it.
            startRestartGroup.endNode()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
            startRestartGroup.endReplaceableGroup()
        } else {
            startRestartGroup.startReplaceableGroup(-347726347)
            // The filtered size serves both as the plural quantity and as the format argument. For
            // example, 1 match selects the singular form and 3 matches select the plural form,
            // each with the number filled in.
            val countText = pluralStringResource(R.plurals.servers_found_count, list2.size, arrayOf<Any>(list2.size), startRestartGroup, 0)
            val countStyle = AppTheme.typography(startRestartGroup, 0).l
            val countColor = AppTheme.colorScheme(startRestartGroup).s
            TextComposable.text(countText, companion4.padding(horizontal = Dp(defaultPadding), vertical = Dp(4f)), countColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, startRestartGroup, 48, 0, 65528)
            val modifier5 = ColumnModifiers.weighted(companion4.fillMaxWidth(1.0F))
            startRestartGroup.startReplaceableGroup(-1746271574)
            // The list content is rebuilt when the filtered list instance changes, or when bit 32
            // shows a new onServerSelected or bit 2048 shows a new onDismiss.
            val itemsChanged = startRestartGroup.changedInstance(list2) or ((dirty2 and 0x70) == 32) or ((dirty2 and 0x1c00) == 2048)
            var rememberedValue10 = startRestartGroup.rememberedValue()
            if (itemsChanged || rememberedValue10 == composerCompanion.Empty) {
                rememberedValue10 = FormatClickHandler(list2, onServerSelected, onDismiss, 4)
                startRestartGroup.updateRememberedValue(rememberedValue10)
            }
            val listContent = rememberedValue10 as (LazyListScope) -> Unit
            startRestartGroup.endReplaceableGroup()
            // The lazy column takes the weighted full-width modifier and builds its items from
            // listContent, which captures the filtered list and both callbacks.
            LazyDslKt.lazyColumn(0, 254, null, null, listContent, null, null, startRestartGroup, null, modifier5, false)
            startRestartGroup.endReplaceableGroup()
        }
        if (ComposeStateHelper.isTracing(startRestartGroup)) {
            traceEventEnd()
        }
        // modifier1 is the value handed to the restart updater below.
        modifier1 = companion
    }
    // endRestartGroup returns null when this pass read nothing that could invalidate it. Otherwise
    // updateScope stores a lambda that reruns this method with the same arguments.
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ServerSelectionBottomSheetUpdater(integer, onServerSelected, onCurrentServerFound, onDismiss, modifier1, changed, 2))
    }
}

/**
 * Draws one full-width clickable Surface whose colour reflects selected, with ServerRowContent
 * receiving selected and server as its content. Change bits are 4 or 2 for server, 32 or 16 for
 * selected and 256 or 128 for onClick; 0xc00 is always set.
 */
fun ServerRow(server: ServerEntry, selected: Boolean, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    val startRestartGroup = composer.startRestartGroup(2042019244)
    var dirty = if ((changed and 6) == 0) (if (startRestartGroup.changed(server)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (startRestartGroup.changed(selected)) 32 else 16)
    }
    val dirty2 = (if ((changed and 0x180) == 0) dirty or (if (startRestartGroup.changedInstance(onClick)) 256 else 128) else dirty) or 0xc00
    val modifier1: Modifier
    // The row is skipped only when the masked flags equal 1170, which is 2 + 16 + 128 + 1024,
    // meaning server, selected and onClick are all reported unchanged, and the composer is
    // skipping.
    if ((dirty2 and 0x493) == 1170 && startRestartGroup.skipping) {
        startRestartGroup.skipToGroupEnd()
        modifier1 = modifier
    } else {
        val companion = Modifier
        if (isTraceInProgress()) {
            traceEventStart(2042019244, dirty2, -1, "com.tordalix.app.ui.ServerRow (ServerSelectionScreen.kt:264)")
        }
        val color: Long
        // Each colour branch sits in its own replaceable group, so switching between selected and
        // unselected swaps groups instead of misreading slots.
        if (selected) {
            startRestartGroup.startReplaceableGroup(-121308535)
            if (isTraceInProgress()) {
                traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)")
            }
            val colorScheme = startRestartGroup.consume(ColorSchemeLocal.localColorScheme)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The packed colour c is reinterpreted as a ULong to build a Color, its alpha is set
            // to 0.5, and the packed value is returned as a Long. toULong and toLong keep the bits
            // unchanged.
            color = Color(colorScheme.c.toULong()).copy(alpha = 0.5F).value.toLong()
            startRestartGroup.endReplaceableGroup()
        } else {
            startRestartGroup.startReplaceableGroup(-121227067)
            if (isTraceInProgress()) {
                traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)")
            }
            val colorScheme = startRestartGroup.consume(ColorSchemeLocal.localColorScheme)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Unselected rows use p exactly as stored in the scheme.
            color = colorScheme.p
            startRestartGroup.endReplaceableGroup()
        }
        // The row content is wrapped in a composableLambda with tracking enabled. The Surface gets
        // the full width and onClick; every other argument uses its default.
        SurfaceComposable.surface(companion.fillMaxWidth(1.0F).clickable(onClick = onClick), null, color, 0L, 0.0F, 0.0F, null, composableLambda(startRestartGroup, 35055153, true, ServerRowContent(0, selected, server)), startRestartGroup, 12582912, 122)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        modifier1 = companion
    }
    val endRestartGroup = startRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        // ServerRowUpdater reruns ServerRow with the same server, selected flag, callback,
        // modifier and flags when its scope is invalidated.
        endRestartGroup.updateScope(ServerRowUpdater(server, selected, onClick, modifier1, changed))
    }
}
