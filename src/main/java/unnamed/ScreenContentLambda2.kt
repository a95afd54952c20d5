/*
 * Renders two unrelated Compose bodies from one three-argument function object, choosing between
 * them by `kind`. Kind 0 draws a server summary: a titled row with a cached storage icon, the
 * public IP text and, when a second address is present, a shortened monospace copy of it beside a
 * copy button. Every other kind draws a verification-code form: a message, optional error and
 * attempts cards, a numeric code field, a verify button and resend controls, all read from `state`
 * as `AuthUiState`. Each branch opens its layout nodes and groups in a fixed order, because the
 * composer matches groups by position. Each branch also caches its click lambdas in remembered
 * slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import unnamed.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ClipboardManager
import unnamed.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tordalix.app.R
import java.text.SimpleDateFormat

/**
 * Holds four untyped captures plus a shared `state`, and reinterprets them per `kind`. A capture
 * of the wrong type fails with a ClassCastException at the cast, not at construction.
 */
class ScreenContentLambda2(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val capture4: Any?,
    val state: State<*>,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * `p1` is used only by the non-zero kinds, as scaffold padding. `p2` must be the active
     * Composer, and `p3` is the change bitmask that Compose passes to composable lambdas.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Only 0 selects the server summary; any other value, including negatives, falls to the
        // verification form.
        when (kind) {
            0 -> {
                val publicIp = capture1 as String?
                val dnsAddr = capture2 as String?
                val clipboard = capture3 as ClipboardManager
                // `expanded` is never read here; it is passed on to the copy handler in the
                // remembered lambda below.
                val timeFmt = capture4 as SimpleDateFormat
                val expanded = state as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                // Skips only when the masked bits equal 16 (0x10 set, 0x01 clear) and the composer
                // allows skipping. For example, changed=16 skips, while changed=17 forces the body
                // to run.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(596065776, changed, -1, "com.tordalix.app.ui.DebugMenuScreen.<anonymous>.<anonymous> (DebugMenuScreen.kt:144)")
                    }
                    val companion = Modifier
                    val modifier = companion.padding(12.dp)
                    composer.startReplaceableGroup(-483455358)
                    val arrangement = Arrangement.Top
                    val alignment = Alignment.Companion
                    // Builds the column measure policy for top arrangement and default alignment;
                    // the trailing key is handed to the helper along with the composer.
                    val policy = LayoutOutlines.columnPolicy(alignment, arrangement, composer, 0, -1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    // A composer without an applier cannot place UI nodes, so `invalidApplier()`
                    // fails here before any node is created.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is created; on later passes the
                    // existing node at this slot position is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = Updater<ComposeUiNode>(composer).composer
                    val setHash = LayoutOutlines.setPolicyAndLocals(nodeCompanion, columnComposer, policy, columnComposer, localMap)
                    // The compound key hash is written again only when the node is new or the
                    // stored hash differs, so unchanged recompositions skip the update.
                    if (columnComposer.inserting || columnComposer.rememberedValue() != keyHash) {
                        LayoutOutlines.setKeyHash(keyHash, columnComposer, keyHash, setHash)
                    }
                    LayoutOutlines.materialize(composer, materializer, composer, 0, 2058660585)
                    val centerVertically = alignment.CenterVertically
                    composer.startReplaceableGroup(693286680)
                    // Row children are laid out from the start and centred vertically, so the 20dp
                    // icon lines up with the title text.
                    val rowPolicy = LayoutMeasurePolicies.row(Arrangement.Start, centerVertically, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowConstructor = nodeCompanion.Constructor
                    val rowMaterializer = modifierMaterializerOf(companion)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowConstructor)
                    } else {
                        composer.useNode()
                    }
                    val rowComposer = Updater<ComposeUiNode>(composer).composer
                    val rowSetHash = LayoutOutlines.setPolicyAndLocals(nodeCompanion, rowComposer, rowPolicy, rowComposer, rowLocalMap)
                    if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                        LayoutOutlines.setKeyHash(rowKeyHash, rowComposer, rowKeyHash, rowSetHash)
                    }
                    LayoutOutlines.materialize(composer, rowMaterializer, composer, 0, 2058660585)
                    // Builds and caches the storage icon on first use
                    var storageIcon = ge2.a
                    // `ge2.a` survives across calls, so the vector paths below are built once and
                    // reused on every later recomposition.
                    if (storageIcon == null) {
                        // The 24x24 viewport matches the 24dp default size, so path coordinates
                        // map one-to-one to dp at default size.
                        val builder = ImageVector.Builder(
                            name = "Filled.Storage",
                            defaultWidth = 24.0f.dp,
                            defaultHeight = 24.0f.dp,
                            viewportWidth = 24.0f,
                            viewportHeight = 24.0f,
                            autoMirror = false,
                        )
                        val defaultFillType = DefaultFillType
                        val color = SolidColor(Color.Black)
                        val butt = StrokeCap.Butt
                        val bevel = StrokeJoin.Bevel
                        val pathBuilder = PathBuilder()
                        // Each moveTo...close block traces one closed shape. The three wide bars
                        // run at y 16–20, 4–8 and 10–14, and each has a 2x2 square near x=4.
                        pathBuilder.moveTo(2.0f, 20.0f)
                        pathBuilder.horizontalLineToRelative(20.0f)
                        pathBuilder.verticalLineToRelative(-4.0f)
                        pathBuilder.lineTo(2.0f, 16.0f)
                        pathBuilder.verticalLineToRelative(4.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(4.0f, 17.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.lineTo(4.0f, 19.0f)
                        pathBuilder.verticalLineToRelative(-2.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(2.0f, 4.0f)
                        pathBuilder.verticalLineToRelative(4.0f)
                        pathBuilder.horizontalLineToRelative(20.0f)
                        pathBuilder.lineTo(22.0f, 4.0f)
                        pathBuilder.lineTo(2.0f, 4.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(6.0f, 7.0f)
                        pathBuilder.lineTo(4.0f, 7.0f)
                        pathBuilder.lineTo(4.0f, 5.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(2.0f, 14.0f)
                        pathBuilder.horizontalLineToRelative(20.0f)
                        pathBuilder.verticalLineToRelative(-4.0f)
                        pathBuilder.lineTo(2.0f, 10.0f)
                        pathBuilder.verticalLineToRelative(4.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(4.0f, 11.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.lineTo(4.0f, 13.0f)
                        pathBuilder.verticalLineToRelative(-2.0f)
                        pathBuilder.close()
                        // The shapes are filled solid black with no stroke; the colour is replaced
                        // by the tint passed to Icon.
                        storageIcon = builder.addPath(
                            pathData = pathBuilder.nodes,
                            pathFillType = defaultFillType,
                            name = "",
                            fill = color,
                            fillAlpha = 1.0f,
                            stroke = null,
                            strokeAlpha = 1.0f,
                            strokeLineWidth = 1.0f,
                            strokeLineCap = butt,
                            strokeLineJoin = bevel,
                            strokeLineMiter = 1.0f,
                        ).build()
                        ge2.a = storageIcon
                    }
                    // The icon is drawn at 20dp, not its 24dp default, and tinted with the theme
                    // colour `a`.
                    IconComponent.Icon(storageIcon, null, companion.size(20.dp), AppTheme.colorScheme(composer).a, composer, 432, 0)
                    val spacing = 8f
                    SpacerComposable.spacer(companion.width(spacing.dp), composer, 6)
                    val title = stringResource(R.string.debug_current_server, composer, 0)
                    val titleStyle = AppTheme.typography(composer, 0).i
                    // The title is forced to bold over the theme style `i`.
                    TextComposable.text(title, null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
                    // The row's groups and node are closed in the reverse order of their opening;
                    // an extra or missing end would desynchronise every later group.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    SpacerComposable.spacer(companion.height(spacing.dp), composer, 6)
                    // A null public IP is shown as the literal text "Unknown", not hidden.
                    val serverText = publicIp ?: "Unknown"
                    val bodyStyle = AppTheme.typography(composer, 0).k
                    TextComposable.text(serverText, null, AppTheme.colorScheme(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530)
                    // Both branches open a group with a distinct key. The null case still opens
                    // and closes an empty group, so the composer sees a stable group at this
                    // position.
                    if (dnsAddr != null) {
                        composer.startReplaceableGroup(1970439465)
                        LayoutOutlines.heightSpacer(4, companion, composer, 6)
                        val rowModifier = companion.fillMaxWidth(1.0f)
                        val spaceBetween = Arrangement.SpaceBetween
                        val centerVertically1 = alignment.CenterVertically
                        composer.startReplaceableGroup(693286680)
                        // SpaceBetween pushes the shortened text and the copy button to opposite
                        // ends of the full-width row.
                        val copyRowPolicy = LayoutMeasurePolicies.row(spaceBetween, centerVertically1, composer, 54)
                        composer.startReplaceableGroup(-1323940314)
                        val copyRowKeyHash = composer.compoundKeyHash
                        val copyRowLocalMap = composer.currentCompositionLocalMap
                        val copyRowConstructor = nodeCompanion.Constructor
                        val copyRowMaterializer = modifierMaterializerOf(rowModifier)
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(copyRowConstructor)
                        } else {
                            composer.useNode()
                        }
                        val copyRowComposer = Updater<ComposeUiNode>(composer).composer
                        val copyRowSetHash = LayoutOutlines.setPolicyAndLocals(nodeCompanion, copyRowComposer, copyRowPolicy, copyRowComposer, copyRowLocalMap)
                        if (copyRowComposer.inserting || copyRowComposer.rememberedValue() != copyRowKeyHash) {
                            LayoutOutlines.setKeyHash(copyRowKeyHash, copyRowComposer, copyRowKeyHash, copyRowSetHash)
                        }
                        LayoutOutlines.materialize(composer, copyRowMaterializer, composer, 0, 2058660585)
                        // Keeps at most the first 50 characters and always appends "...". An
                        // 80-character address becomes 53 characters, and a 10-character one
                        // becomes 13.
                        val shortText = dnsAddr.take(50) + "..."
                        val monoStyle = AppTheme.typography(composer, 0).l
                        val monospace = FontFamily.Monospace
                        // The monospace text uses the body colour `s` at 70% opacity, so it reads
                        // as secondary to the IP line.
                        val dimColor = AppTheme.colorScheme(composer).s.copy(alpha = 0.7f)
                        // The weight modifier gives the text whatever width the 32dp button
                        // leaves, so long text does not push the button off the row.
                        TextComposable.text(shortText, RowWeight.weight(companion), dimColor, 0L, null, monospace, 0L, null, 0L, 0, false, 0, 0, monoStyle, composer, 0, 0, 65464)
                        composer.startReplaceableGroup(-1224400529)
                        // The non-short-circuiting `or` makes all three checks run on every pass;
                        // each one compares and updates its own slot, so skipping one would shift
                        // the slots after it.
                        val changedInstance =
                            composer.changedInstance(clipboard) or composer.changed(dnsAddr) or composer.changedInstance(timeFmt)
                        var rememberedValue = composer.rememberedValue()
                        // The copy handler is rebuilt only when the clipboard, the address or the
                        // formatter changes, or on first composition. Otherwise the same instance
                        // is reused, so the icon button sees an unchanged callback.
                        if (changedInstance || rememberedValue == Composer.Empty) {
                            val value = ClipboardCopyLambda(clipboard, dnsAddr, timeFmt, expanded, 0)
                            composer.updateRememberedValue(value)
                            rememberedValue = value
                        }
                        val onCopy = rememberedValue as () -> Unit
                        composer.endReplaceableGroup()
                        // The button is fixed at 32dp and draws the shared `copyButtonContent` as
                        // its icon.
                        IconButtonLayout.iconButton(onCopy, companion.size(32.dp), false, null, null, DebugMenuSingletons.copyButtonContent, composer, 196656, 28)
                        composer.endReplaceableGroup()
                        composer.endNode()
                        composer.endReplaceableGroup()
                        composer.endReplaceableGroup()
                        // The fifth end closes the group opened for the non-null branch, after the
                        // row's own groups and node.
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1971810812)
                        composer.endReplaceableGroup()
                    }
                    // Closes the trace event only when the helper reports that one was started for
                    // this composer.
                    if (GroupOutlines.shouldEndTrace(composer)) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // In this branch `p1` must be the scaffold's PaddingValues, and `onVerify` is a
                // caller-supplied action.
                val modifier = capture1 as Modifier
                val focusManager = capture2 as FocusManager
                val viewModel = capture3 as RegistrationViewModel
                val onVerify = capture4 as () -> Unit
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When neither bit of 6 is set, the caller gave no verdict on `paddingValues`. The
                // composer is then asked directly: 4 means changed and 2 means the same.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // Skips only when the masked bits equal 18, meaning the padding is unchanged and
                // bit 0x10 is set. For example, changed=16 with the same padding becomes 18 and
                // can skip; with new padding it becomes 20, and 20 & 0x13 = 16 runs the body.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1922536981, changed, -1, "com.tordalix.app.ui.auth.VerifyCodeScreen.<anonymous> (VerifyCodeScreen.kt:73)")
                    }
                    // Order matters: the scaffold padding is applied before the background, so the
                    // background stays inside the insets, and the 24dp padding then insets the
                    // content within that background.
                    val columnModifier =
                        AppTheme.background(modifier.fillMaxSize(1.0f).padding(paddingValues), AppTheme.backgroundStyle(composer)).padding(24.dp)
                    val centerHorizontally = Alignment.Companion.CenterHorizontally
                    // Children are centred horizontally and spaced 16dp apart; this spacing adds
                    // to the explicit 8dp spacers below.
                    val policy = LayoutMeasurePolicies.column(LayoutOutlines.spacedBy(16, Arrangement, composer, -483455358), centerHorizontally, composer, 54)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    val materializer = modifierMaterializerOf(columnModifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = Updater<ComposeUiNode>(composer).composer
                    val setHash = LayoutOutlines.setPolicyAndLocals(nodeCompanion, columnComposer, policy, columnComposer, localMap)
                    if (columnComposer.inserting || columnComposer.rememberedValue() != keyHash) {
                        LayoutOutlines.setKeyHash(keyHash, columnComposer, keyHash, setHash)
                    }
                    // The modifier materializer is invoked directly here, rather than through the
                    // `materialize` helper used in kind 0.
                    materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val headerIcon = we0.a()
                    val companion1 = Modifier
                    IconComponent.Icon(headerIcon, null, companion1.size(64.dp), AppTheme.colorScheme(composer).a, composer, 432, 0)
                    val args = arrayOfNulls<Any>(1)
                    // `state.value` is re-read and cast on each access, so every field reflects
                    // the state at read time. A non-AuthUiState value throws.
                    args[0] = (state.value as AuthUiState).resetEmail
                    // The reset email is passed as the single format argument of the resource
                    // string.
                    val message = stringResource(R.string.password_reset_code_sent, args, composer, 0)
                    val messageStyle = AppTheme.typography(composer, 0).j
                    val center = TextAlign.Center
                    TextComposable.text(message, null, AppTheme.colorScheme(composer).s, 0L, null, null, 0L, center, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 65018)
                    val spacing = 8f
                    SpacerComposable.spacer(companion1.height(spacing.dp), composer, 6)
                    // Error
                    if ((state.value as AuthUiState).error != null) {
                        // The error card appears only while `error` is non-null; its contents come
                        // from StateContentLambda kind 13, which receives the same `state`.
                        composer.startReplaceableGroup(-1561256688)
                        val fillMaxWidth = companion1.fillMaxWidth(1.0f)
                        val cardColors = CardComposable.cardColors(AppTheme.colorScheme(composer).y, composer, 0)
                        val content = composableLambda(composer, -798603730, true, StateContentLambda(state, 13))
                        CardComposable.card(fillMaxWidth, null, cardColors, null, null, content, composer, 196614, 26)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1560686815)
                        composer.endReplaceableGroup()
                    }
                    // The attempts card appears only when a count exists and is 3 or fewer: 3
                    // shows it, while 4 or null show nothing. Both hidden paths open an empty
                    // group with the same key, so the slot shape is identical.
                    if ((state.value as AuthUiState).codeAttemptsRemaining != null) {
                        val remaining = (state.value as AuthUiState).codeAttemptsRemaining!!
                        if (remaining <= 3) {
                            composer.startReplaceableGroup(-1560526886)
                            val fillMaxWidth1 = companion1.fillMaxWidth(1.0f)
                            val cardColors1 = CardComposable.cardColors(AppTheme.colorScheme(composer).l, composer, 0)
                            val content1 = composableLambda(composer, 18261925, true, StateContentLambda(state, 14))
                            CardComposable.card(fillMaxWidth1, null, cardColors1, null, null, content1, composer, 196614, 26)
                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(-1559843615)
                            composer.endReplaceableGroup()
                        }
                    } else {
                        composer.startReplaceableGroup(-1559843615)
                        composer.endReplaceableGroup()
                    }
                    // The field shows `resetCode` as stored; spaces are stripped only in the
                    // verify button's enable check.
                    val code = (state.value as AuthUiState).resetCode
                    val fieldModifier = companion1.fillMaxWidth(1.0f)
                    // The field is disabled while `isLoading` is true, so the code cannot change
                    // during a request.
                    val enabled = !(state.value as AuthUiState).isLoading
                    val baseStyle = AppTheme.typography(composer, 0).e
                    val center1 = TextAlign.Center
                    // The code is centred and spread with 4sp letter spacing on top of theme style
                    // `e`.
                    val codeStyle = baseStyle.copy(letterSpacing = 4.sp, textAlign = center1)
                    val keyboardOptions = f31(KeyboardType.Number, ImeAction.Done, 19)
                    composer.startReplaceableGroup(-1633490746)
                    // The done-action handler is cached and rebuilt only when the focus manager or
                    // view model instance changes.
                    val changedDone = composer.changedInstance(focusManager) or composer.changedInstance(viewModel)
                    var rememberedDone = composer.rememberedValue()
                    if (changedDone || rememberedDone == Composer.Empty) {
                        rememberedDone = FocusDoneLambda(focusManager, viewModel, 3)
                        composer.updateRememberedValue(rememberedDone)
                    }
                    val onDone = rememberedDone as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    val keyboardActions = d31(onDone, null, 62)
                    composer.startReplaceableGroup(5004770)
                    // The text-change handler depends only on the view model, so typing reuses the
                    // same callback instance.
                    val changedCode = composer.changedInstance(viewModel)
                    var rememberedCode = composer.rememberedValue()
                    if (changedCode || rememberedCode == Composer.Empty) {
                        rememberedCode = CodeChangeLambda(viewModel, 12)
                        composer.updateRememberedValue(rememberedCode)
                    }
                    val onCodeChange = rememberedCode as (Any?) -> Unit
                    composer.endReplaceableGroup()
                    OutlinedTextFieldComposable.outlinedTextField(
                        code, onCodeChange, fieldModifier, enabled, codeStyle,
                        VerifyCodeSingletons.codeLabel, VerifyCodeSingletons.codePlaceholder,
                        null, null, null, false, null, keyboardOptions, keyboardActions, true, 0,
                        0, null, null, null, composer, 14156160, 12779520, 0, 8158992,
                    )
                    SpacerComposable.spacer(companion1.height(spacing.dp), composer, 6)
                    // Verify button
                    composer.startReplaceableGroup(5004770)
                    // The verify click handler is cached per view model instance, like the other
                    // callbacks.
                    val changedInstance1 = composer.changedInstance(viewModel)
                    var rememberedValue1 = composer.rememberedValue()
                    if (changedInstance1 || rememberedValue1 == Composer.Empty) {
                        rememberedValue1 = ViewModelClickLambda(viewModel, 12)
                        composer.updateRememberedValue(rememberedValue1)
                    }
                    val onVerifyClick = rememberedValue1 as () -> Unit
                    composer.endReplaceableGroup()
                    // This button is enabled only while not loading and when the code without spaces
                    // has length exactly 6. A length of 5 or 7 keeps it disabled.
                    ButtonLayouts.button(
                        onVerifyClick,
                        companion1.fillMaxWidth(1.0f).height(50.dp),
                        !(state.value as AuthUiState).isLoading &&
                            (state.value as AuthUiState).resetCode.replace(" ", "").length == 6,
                        null, null, null, null, null, null,
                        composableLambda(composer, 1452558929, true, StateContentLambda(state, 15)),
                        composer, 805306416, 504,
                    )
                    // Resend code
                    composer.startReplaceableGroup(5004770)
                    val changedInstance2 = composer.changedInstance(viewModel)
                    var rememberedValue2 = composer.rememberedValue()
                    if (changedInstance2 || rememberedValue2 == Composer.Empty) {
                        // The resend handler uses ViewModelClickLambda kind 11, while verify uses
                        // kind 12; both share the same view model capture.
                        rememberedValue2 = ViewModelClickLambda(viewModel, 11)
                        composer.updateRememberedValue(rememberedValue2)
                    }
                    val onResend = rememberedValue2 as () -> Unit
                    composer.endReplaceableGroup()
                    // Resend is enabled only when the cooldown is exactly 0 and nothing is
                    // loading; a cooldown of 5 keeps it disabled.
                    ButtonLayouts.textButton(
                        onResend, null,
                        (state.value as AuthUiState).resendCooldownSeconds == 0 && !(state.value as AuthUiState).isLoading,
                        null, null, null, null,
                        composableLambda(composer, -1275406050, true, StateContentLambda(state, 12)),
                        composer, 805306368, 506,
                    )
                    ButtonLayouts.textButton(onVerify, null, false, null, null, null, null, VerifyCodeSingletons.textButtonContent, composer, 805306368, 510)
                    if (GroupOutlines.shouldEndTrace(composer)) {
                        traceEventEnd()
                    }
                }
            }
        }
        // Both branches draw as a side effect, and the function type requires a value, so Unit is
        // returned in every case.
        return Unit
    }
}
