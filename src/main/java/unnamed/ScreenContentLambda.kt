/*
 * Renders one of five Compose content blocks, chosen by kind. The Composer comes in as the first
 * argument and the changed-flags Int as the second. Each branch skips its whole group when the
 * composer allows it and the flags call for it. Otherwise it emits its UI between optional trace
 * markers. Kind 0 is a remembered-click button and kind 1 a row with a text and a length counter.
 * Kind 2 is a price text, kind 3 a crypto-method column, and any other kind a scaffold. The types
 * of first and second depend on kind, and invoke casts them on that basis, so a mismatched pair
 * fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.tordalix.app.ui.ConnectionViewModel
import java.util.Locale

class ScreenContentLambda(val kind: Int, val first: Any?, val second: Any?) :
    Function2<Any?, Any?, Unit> {
    /**
     * The parameters come in the order (second, first) but are stored swapped back, and kind is
     * fixed at 4. The else branch reads second as the top bar and first as the content.
     */
    constructor(second: Function0<*>, first: Function0<*>) : this(4, first, second)

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        val intVal = p2 as Int
        when (this.kind) {
            0 -> {
                val viewModel = this.first as ConnectionViewModel
                val startVpn = this.second as Function0<*>
                // The group is skipped only when the low two flag bits equal 2 and
                // composer.skipping is true. Otherwise the content is recomposed.
                if (((intVal and 3) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-537554997, intVal, -1, "com.tordalix.app.ui.ConnectionScreen.<anonymous> (ConnectionScreen.kt:266)")
                    }
                    // Remembered click action, recreated when the view model or callback changes
                    composer.startReplaceableGroup(-1633490746)
                    // Non-short-circuit or makes both change checks run on every pass, since each
                    // check records its value in the composer's slots.
                    val changed = composer.changedInstance(viewModel) or composer.changed(startVpn)
                    var onClick = composer.rememberedValue()
                    // Composer.Empty means nothing has been remembered yet, as on first
                    // composition, so the click lambda is created then or when either input
                    // changed.
                    if (changed || onClick === Composer.Empty) {
                        onClick = UiCallbackLambda(viewModel, startVpn, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    // The replaceable group has to end before the button call so the remembered
                    // value keeps its own slot position.
                    composer.endReplaceableGroup()
                    ButtonComposables.button(onClickAction, null, false, null, null, null, null, null, null, ConnectionScreenLambdas.buttonContent, composer, 805306368, 510)
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
            1 -> {
                val attachmentUri = this.first as String?
                val maxMessageLength = this.second as String
                if (((intVal and 3) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-549468232, intVal, -1, "com.tordalix.app.ui.feedback.MessageInputCard.<anonymous>.<anonymous>.<anonymous> (FeedbackScreen.kt:377)")
                    }
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val arrangement = LayoutArrangements.rowHorizontal
                    composer.startReplaceableGroup(693286680)
                    // The children are laid out in a row with the horizontal arrangement, aligned
                    // to the top.
                    val policy = RowLayout.measurePolicy(arrangement, Alignment.Top, composer, 6)
                    // Emit the row's layout node, then materialize its modifier
                    composer.startReplaceableGroup(-1323940314)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    // With no applier, invalidApplier is called before any node is created.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new layout node is created on first insertion; on later passes the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setCompositeKeyHash = SharedUtils.setNodeProperties(nodeCompanion, composer, policy, composer, currentCompositionLocalMap)
                    // The stored key hash is rewritten only on insertion or when the remembered
                    // one differs from the current compoundKeyHash.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        SharedUtils.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    SharedUtils.materializeModifier(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // A null attachmentUri is shown as an empty string.
                    val displayName = attachmentUri ?: ""
                    val color: Long
                    // Each colour choice sits in its own replaceable group with its own key, so
                    // switching between null and non-null swaps groups. A present value uses
                    // onSurface and a null one uses onSurfaceVariant.
                    if (attachmentUri != null) {
                        composer.startReplaceableGroup(1295112513)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)")
                        }
                        val colorScheme = composer.consume(ColorSchemeLocals.localColorScheme) as AppColorScheme
                        if (isTraceInProgress()) traceEventEnd()
                        color = colorScheme.onSurface
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(1295114604)
                        if (isTraceInProgress()) {
                            traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)")
                        }
                        val colorScheme = composer.consume(ColorSchemeLocals.localColorScheme) as AppColorScheme
                        if (isTraceInProgress()) traceEventEnd()
                        color = colorScheme.onSurfaceVariant
                        composer.endReplaceableGroup()
                    }
                    TextComposables.text(displayName, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                    // The counter counts the characters of maxMessageLength. For example, "hello"
                    // gives "5 / 2000". The 2000 is only display text and is not enforced here.
                    val counter = "${maxMessageLength.length} / 2000"
                    if (isTraceInProgress()) {
                        traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)")
                    }
                    val colorScheme = composer.consume(ColorSchemeLocals.localColorScheme) as AppColorScheme
                    if (isTraceInProgress()) traceEventEnd()
                    TextComposables.text(counter, null, colorScheme.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                    // The trace event is closed only when LayoutGroups.endLayout returns true.
                    if (LayoutGroups.endLayout(composer)) traceEventEnd()
                }
            }
            2 -> {
                val plan = this.first as ColorfulPlan
                val price = this.second as String
                if (((intVal and 3) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) traceEventStart(-509529234, intVal, -1, "com.tordalix.app.ui.ColorfulPlanCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionScreen.kt:319)")
                    val modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp)
                    if (isTraceInProgress()) {
                        traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)")
                    }
                    val typography = composer.consume(TypographyLocals.localTypography) as AppTypography
                    if (isTraceInProgress()) traceEventEnd()
                    val style = typography.titleMedium
                    val medium = FontWeight.Medium
                    // The price is drawn in medium weight with the titleMedium style, padded 6dp
                    // horizontally and 2dp vertically. Its colour is the plan's priceColor value
                    // converted to Long.
                    TextComposables.text(price, modifier, plan.priceColor.value.toLong(), 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 196656, 0, 65496)
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
            3 -> {
                val methodBg = this.first as String
                // methodBg is the method's code string, shown as the name, and methodName is a
                // State whose value is read as a Color.
                val methodName = this.second as State<*>
                if (((intVal and 3) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) traceEventStart(-1052014141, intVal, -1, "com.tordalix.app.ui.CryptoMethodCard.<anonymous> (SubscriptionScreen.kt:513)")
                    val companion = Modifier
                    val modifier = companion.padding(16.dp)
                    val centerHorizontally = Alignment.CenterHorizontally
                    composer.startReplaceableGroup(-483455358)
                    val policy = ColumnLayout.measurePolicy(LayoutArrangements.columnVertical, centerHorizontally, composer, 48)
                    // Emit the column's layout node, then materialize its modifier
                    composer.startReplaceableGroup(-1323940314)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    val materializer = modifierMaterializerOf(modifier)
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setCompositeKeyHash = SharedUtils.setNodeProperties(nodeCompanion, composer, policy, composer, currentCompositionLocalMap)
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        SharedUtils.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    SharedUtils.materializeModifier(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // Locale.ROOT makes the case change independent of the device locale. For
                    // example, "eth" and "Eth" both match the "ETH" case.
                    val currencyCode = methodBg.uppercase(Locale.ROOT)
                    // A code outside the four listed ones falls through to the else symbol.
                    val symbol = when (currencyCode) {
                        "BTC" -> "\u20bf"
                        "ETH" -> "\u039e"
                        "TON" -> "\ud83d\udc8e"
                        "USDT" -> "\ud83d\udcb5"
                        else -> "\ud83e\ude99"
                    }
                    TextComposables.text(symbol, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer, 0).symbolStyle, composer, 0, 0, 65534)
                    SharedUtils.spacer(4, companion, composer, 6)
                    val nameStyle = ThemeAccess.typography(composer, 0).nameStyle
                    val bold = FontWeight.Bold
                    // The name is drawn from the original methodBg, not the uppercased code, in
                    // bold and in the State's colour.
                    TextComposables.text(methodBg, null, (methodName.value as Color).value.toLong(), 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 196608, 0, 65498)
                    // This check is case-sensitive while the symbol match is not. For example,
                    // "usdt" gets the USDT symbol but no TRC20 line.
                    if (methodBg == "USDT") {
                        composer.startReplaceableGroup(-1330079631)
                        val networkStyle = ThemeAccess.typography(composer, 0).titleMedium
                        // The network label uses the same colour as the name at 70% alpha.
                        TextComposables.text("TRC20", null, (methodName.value as Color).copy(alpha = 0.7f).value.toLong(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, networkStyle, composer, 6, 0, 65530)
                        composer.endReplaceableGroup()
                    } else {
                        // An empty group with its own key balances the USDT branch, so switching
                        // between USDT and other codes replaces one group with the other.
                        composer.startReplaceableGroup(-1329888919)
                        composer.endReplaceableGroup()
                    }
                    if (LayoutGroups.endLayout(composer)) traceEventEnd()
                }
            }
            else -> {
                // This branch runs for kind 4 from the secondary constructor and for any kind
                // outside 0–3 passed to the primary one.
                val topBar = this.second as Function0<*>
                val content = this.first as Function0<*>
                if (((intVal and 3) == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) traceEventStart(-1039260625, intVal, -1, "com.tordalix.app.ui.SubscriptionScreen.<anonymous> (SubscriptionScreen.kt:130)")
                    // The top-bar and content slots are wrapped with composableLambda under fixed
                    // keys, so each recomposition reuses the same tracked lambda instance.
                    ScreenScaffold.scaffold(
                        SubscriptionScreenLambdas.scaffoldHeader,
                        null,
                        composableLambda(composer, -304188939, true, SlotLambda(14, topBar)),
                        composableLambda(composer, -1717680482, true, SectionLambda(5, content)),
                        null,
                        null,
                        composer,
                        3462,
                        114
                    )
                    if (isTraceInProgress()) traceEventEnd()
                }
            }
        }
    }
}
