/*
 * Provides two Compose lambda bodies, chosen by kind, over one stored PaymentStatus. Kind 0 runs
 * in an AnimatedVisibility scope and draws StatusOverlay for the status, full width with 16dp
 * padding. Any other kind runs in a Card scope and emits a Row: a 24dp progress indicator beside a
 * Column holding a bold title and a secondary-coloured description. Both texts come from string
 * resources picked by the status. Each branch wraps its work in optional trace events and returns
 * Unit.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import unnamed.compose.PaddingKt;
import unnamed.compose.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.compose.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.compose.Dp;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.compose.Arrangement;

import com.tordalix.app.R;

public final class PaymentStatusContent implements Function3 {
    /**
     * Any value other than 0 selects the card body, not only 1.
     */
    public final int kind;
    public final PaymentStatus status;

    public PaymentStatusContent(PaymentStatus paymentStatus, int i) {
        this.kind = i;
        this.status = paymentStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Compose passes the receiver scope, the Composer and the changed-bit mask as three
        // untyped arguments, and each branch casts them to its own scope type.
        switch (this.kind) {
            case 0:
                PaymentStatus paymentStatus = this.status;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Throws if the receiver scope is null.
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1401503312, intValue, -1, "com.example.app.ui.PaymentWebViewScreen.<anonymous>.<anonymous>.<anonymous> (PaymentWebViewScreen.kt:163)");
                }
                // The overlay gets the same full-width, 16dp-padded modifier shape that the card
                // row builds below.
                PaymentWebViewScreenKt.StatusOverlay(paymentStatus, PaddingKt.padding_3ABfNKs(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Dp.constructor_impl(16)), composer, 48, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // A boxed zero reused by both materialize calls below.
                Integer zero = 0;
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // The body is skipped only when bit 0 of the mask is clear, bit 4 is set and the
                // composer allows skipping. For example, mask 16 can skip, but 17 always
                // recomposes.
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1317776553, intValue2, -1, "com.example.app.ui.StatusOverlay.<anonymous> (PaymentWebViewScreen.kt:297)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The row fills the width with 16dp padding on every side, leaves 12dp gaps
                    // between children and centres them vertically.
                    Modifier rowModifier = PaddingKt.padding_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), Dp.constructor_impl(16));
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(12));
                    Alignment.Companion companion2 = Alignment.Companion;
                    Alignment.Vertical centerVertically = companion2.getCenterVertically();
                    // Every group and node opened from here on is closed in reverse order by the
                    // run of end calls near the bottom. The composer needs these to stay balanced,
                    // so any new start call needs a matching end.
                    composer2.startReplaceableGroup(693286680);
                    // Despite its name, this holds the row policy built from the spacing and the
                    // vertical alignment.
                    MeasurePolicy columnMeasurePolicy = RowKt.rowMeasurePolicy(spacedArrangement, centerVertically, composer2, 54);
                    composer2.startReplaceableGroup(-1323940314);
                    // The composite key hash and the current locals are captured before the node
                    // starts, so they can be written into it afterwards.
                    int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 constructor = nodeCompanion.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
                    // Emitting a layout node requires an applier; without one this reports an
                    // invalid-applier error.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first composition a new layout node is built from the ComposeUiNode
                    // constructor; on recomposition the existing node is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer rowUpdater = Updater.constructor_impl(composer2);
                    // Sets the measure policy and composition locals on the row node, and returns
                    // the setter used for the key hash.
                    Function2 keyHashSetter = LayoutHelpers.setPolicyAndLocals(nodeCompanion, rowUpdater, columnMeasurePolicy, rowUpdater, currentCompositionLocalMap);
                    // The key hash is rewritten only on insertion or when the remembered value
                    // differs from the current hash, which avoids redundant writes during
                    // recomposition.
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        LayoutHelpers.applyCompositeKeyHash(currentCompositeKeyHash, rowUpdater, currentCompositeKeyHash, keyHashSetter);
                    }
                    // Runs the row modifier's materializer before any child is emitted.
                    LayoutHelpers.materialize(composer2, materializer, composer2, zero, 2058660585);
                    // First row child: a 24dp circular progress indicator with a 2dp stroke.
                    CircularProgressIndicatorKt.Indicator(SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(24)), 0L, Dp.constructor_impl(2), 0L, 0, composer2, 390, 26);
                    composer2.startReplaceableGroup(-483455358);
                    // Second row child: a Column arranged from the top with no modifier. It
                    // follows the same create-or-reuse node sequence as the row.
                    MeasurePolicy columnMeasurePolicy2 = LayoutHelpers.columnPolicy(companion2, Arrangement.TOP, composer2, 0, -1323940314);
                    int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Function0 constructor2 = nodeCompanion.getConstructor();
                    Function3 materializer2 = LayoutKt.modifierMaterializerOf(companion);
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    Composer columnUpdater = Updater.constructor_impl(composer2);
                    Function2 keyHashSetter2 = LayoutHelpers.setPolicyAndLocals(nodeCompanion, columnUpdater, columnMeasurePolicy2, columnUpdater, currentCompositionLocalMap2);
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                        LayoutHelpers.applyCompositeKeyHash(currentCompositeKeyHash2, columnUpdater, currentCompositeKeyHash2, keyHashSetter2);
                    }
                    LayoutHelpers.materialize(composer2, materializer2, composer2, zero, 2058660585);
                    // The status ordinal is mapped to a case number. Only case 1 picks the
                    // confirming strings; every other status falls to the processing strings.
                    int[] mapping = PaymentStatusMappings.$SwitchMap$unnamed$PaymentStatus;
                    PaymentStatus currentStatus = this.status;
                    String stringResource;
                    // Each branch uses its own group key, so recomposition can tell which string
                    // lookup ran last time.
                    switch (mapping[currentStatus.ordinal()]) {
                        case 1:
                            composer2.startReplaceableGroup(1861293320);
                            stringResource = StringResources_androidKt.stringResource(R.string.payment_confirming, composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        default:
                            composer2.startReplaceableGroup(1861295752);
                            stringResource = StringResources_androidKt.stringResource(R.string.payment_processing, composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                    }
                    // The title uses the theme's title style, drawn in bold.
                    TextStyle textStyle = AppTheme.typography(composer2, 0).titleStyle;
                    TextComposable.Text(stringResource, null, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer2, 196608, 0, 65502);
                    String description;
                    // Uses the same mapping and status as the title switch, so the title and
                    // description always come from the same case.
                    switch (mapping[currentStatus.ordinal()]) {
                        case 1:
                            composer2.startReplaceableGroup(1861305869);
                            description = StringResources_androidKt.stringResource(R.string.payment_confirming_desc, composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        default:
                            composer2.startReplaceableGroup(1861308461);
                            description = StringResources_androidKt.stringResource(R.string.payment_processing_desc, composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                    }
                    TextStyle textStyle2 = AppTheme.typography(composer2, 0).bodyStyle;
                    // The description uses the body style with the theme's secondary text colour.
                    TextComposable.Text(description, null, AppTheme.colors(composer2).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 0, 0, 65530);
                    // Closes the column's groups and node first, then the row's, mirroring the
                    // order in which they were opened.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Both the skip path and the full path return Unit, as a Function3 result.
                return Unit.INSTANCE;
        }
    }
}
