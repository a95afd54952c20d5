/*
 * Composable content lambda with two layouts chosen by kind, both drawing the same captured icon
 * and label. Kind 0 runs in a card's ColumnScope: it emits a full-width padded Box node by hand,
 * centers a 32 dp icon in it and tints it from the theme's color local. Any other kind runs in a
 * button's RowScope: it draws an untinted 16 dp icon, a 4 dp spacer and the label in a single-line
 * text style taken from the theme typography. Both branches return Unit and skip all work when the
 * composer reports nothing changed.
 */
package unnamed;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.compose.SkippableUpdater;
import unnamed.compose.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import unnamed.compose.Dp;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function3 {
    public final int kind;
    public final ImageVector icon;
    public final String label;

    /**
     * Any kind other than 0 selects the button layout, so only 0 is special.
     */
    public ContentLambda(ImageVector imageVector, String str, int i) {
        this.kind = i;
        this.icon = imageVector;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ColumnScope cardScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // This skips only when bit 0 of the changed mask is clear, bit 4 is set and the
                // composer allows skipping. For example, a mask of 16 skips, while 17 or 0
                // composes.
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Trace start and end calls are only emitted while a trace is running, so they
                // cost nothing otherwise.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(83288449, iIntValue, -1, "com.tordalix.app.ui.NavigationIconCard.<anonymous> (ConnectionScreen.kt:571)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The box fills the full width and is then padded by 20 dp through
                // padding_3ABfNKs.
                Modifier boxModifier = unnamed.compose.PaddingKt.padding_3ABfNKs(unnamed.compose.SizeKt.fillMaxWidth(companion, 1.0f), Dp.constructor_impl(20));
                Alignment center = Alignment.Companion.getCenter();
                composer.startReplaceableGroup(733328855);
                // The measure policy centers the child and is remembered, so recomposition reuses
                // it unless its inputs change.
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = nodeCompanion.getConstructor();
                Function3 materializer = ModifierComposableKt.modifierMaterializerOf(boxModifier);
                // invalidApplier throws, because a layout node cannot be emitted without an
                // applier.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // On first composition a new node is built from the ComposeUiNode constructor; on
                // later passes the existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.constructor_impl(composer);
                Function2 setCompositeKeyHash = ComposeHelpers.setPolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap);
                // The composite key hash is written only when the node is new or the remembered
                // hash differs, so unchanged recompositions skip this update.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash);
                }
                // This applies the materialized box modifier to the node and opens the group under
                // key 2058660585 that holds the box content.
                ComposeHelpers.materializeAndStartGroup(0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585);
                ImageVector imageVector = this.icon;
                String str = this.label;
                Modifier modifierI = unnamed.compose.SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(32));
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                }
                // Reads the theme's AppColors from its composition local; field d of that object
                // becomes the icon tint.
                AppColors colorScheme = (AppColors) composer.consume(ThemeColorLocals.localColors);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                IconComponent.Icon(imageVector, str, modifierI, colorScheme.d, composer, 384, 0);
                if (ComposeStateHelper.isTracing(composer)) {
                    ComposerKt.traceEventEnd();
                }
                break;
            default:
                // The button branch emits no layout node of its own; it places icon, spacer and
                // text directly into the row scope.
                RowScope buttonScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((iIntValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1999570793, iIntValue2, -1, "com.tordalix.app.ui.DebugButtonSync.<anonymous> (DebugMenuScreen.kt:507)");
                }
                Modifier.Companion companion2 = Modifier.Companion;
                Modifier modifierC = unnamed.compose.SizeKt.size_3ABfNKs(companion2, Dp.constructor_impl(16));
                String str2 = this.label;
                // The icon gets no content description and a tint of 0L, with 432 and 8 passed as
                // the change and default masks.
                IconComponent.Icon(this.icon, null, modifierC, 0L, composer2, 432, 8);
                // The 4 dp spacer separates the icon from the label horizontally.
                SpacerComposable.spacer(unnamed.compose.SizeKt.width_3ABfNKs(companion2, Dp.constructor_impl(4)), composer2, 6);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)");
                }
                AppTypography typography = (AppTypography) composer2.consume(ThemeTypographyLocals.localTypography);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Field o of the app typography is the style handed to the label text.
                TextStyle textStyle = typography.o;
                // Only the label, the 1 and the style differ from the defaults. Every other
                // argument is a zero, false or null placeholder whose meaning is left to the 57342
                // defaults mask.
                TextComposable.text(str2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer2, 0, 3072, 57342);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
