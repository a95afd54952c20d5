/*
 * Renders the body of an update card as a Compose content lambda taking the card scope, the
 * Composer and change flags. It emits a padded column holding a row, with a 44dp icon box and a
 * two-line text column, plus an optional spacer and full-width button below. Each layout node is
 * written straight into the Composer with the same steps: measure policy, create or reuse the
 * node, set policy, locals and key hash through an updater, materialize the modifier, emit
 * children, then close groups and node in reverse order. Everything drawn comes from the
 * constructor's final fields.
 */
package unnamed;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

import com.tordalix.app.R;

public final class UpdateInfoCard implements zq0 {
    /**
     * When true, a spacer and a button running onClick are added under the row; onClick is reached
     * only through that button.
     */
    public final boolean showProgress;
    public final Function0 onClick;
    /**
     * Combined with the clipped 44dp icon box modifier through a.b.
     */
    public final long containerColor;
    /**
     * Chooses a progress indicator over the icon inside the box.
     */
    public final boolean isChecking;
    /**
     * Used for the indicator, the icon and the title text.
     */
    public final long contentColor;
    /**
     * Fills the format argument of the updates_current_version string.
     */
    public final String currentVersion;
    public final long versionColor;

    public UpdateInfoCard(boolean showProgress, Function0 onClick, long containerColor, boolean isChecking, long contentColor,
                          String currentVersion, long versionColor) {
        this.showProgress = showProgress;
        this.onClick = onClick;
        this.containerColor = containerColor;
        this.isChecking = isChecking;
        this.contentColor = contentColor;
        this.currentVersion = currentVersion;
        this.versionColor = versionColor;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ts cardScope = (ts) scope;
        Composer composer = (Composer) composerArg;
        // changed holds the caller's change flags; only its 1 and 16 bits are tested below.
        int changed = (Integer) changedArg;
        // One boxed zero, reused for every materializeModifier call below.
        Integer zero = 0;
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Skips the whole body when the 16 bit is set, the 1 bit is clear and the composer allows
        // skipping, keeping the previous output: changed 16 gives 16 & 17 = 16 and may skip, while
        // changed 17 gives 17 and always runs.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing calls run only while a trace is active; the matching end call is checked at
            // the bottom.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1839019605, changed, -1, "com.tordalix.app.ui.UpdateInfoCard.<anonymous> (UsageStatsScreen.kt:932)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer column is padded 20dp on every side.
            Modifier modifierPadding = androidx.compose.foundation.layout.f.padding_3ABfNKs(companion, Dp.constructor_impl(20));
            // Groups started from here must close in reverse nesting order through end calls; an
            // unmatched start or end breaks the composition's group structure.
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            ju0 verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Column measure policy with a top vertical arrangement, built by a helper that is
            // handed the composer.
            MeasurePolicy columnPolicy = ComposableLayoutHelper.columnMeasurePolicy(alignmentCompanion, verticalArrangement, composer, 0, -1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            zq0 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifierPadding);
            // A missing applier is reported through invalidApplier before any node is emitted.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the node is created from the ComposeUiNode constructor; on
            // recomposition the existing node is reused, so its state carries over.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructor_impl(composer);
            // Applies the measure policy and composition locals to the node and returns the setter
            // used just below for the composite key hash.
            Function2 keyHashSetter = ComposableLayoutHelper.applyPolicyAndLocals(nodeCompanion, columnUpdater, columnPolicy, columnUpdater, currentCompositionLocalMap);
            // The key hash is written on insert, or when it differs from the remembered value, so
            // recompositions where it is unchanged skip this update.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), currentCompositeKeyHash)) {
                ComposableLayoutHelper.applyCompositeKeyHash(currentCompositeKeyHash, columnUpdater, currentCompositeKeyHash, keyHashSetter);
            }
            // Applies the padding modifier to the column node through its materializer, passing
            // the shared zero and a group key.
            ComposableLayoutHelper.materializeModifier(composer, modifierMaterializerOf, composer, zero, 2058660585);
            // The row fills the width, spaces its children 16dp apart and centers them vertically.
            Modifier modifierFillMaxWidth = androidx.compose.foundation.layout.g.fillMaxWidth(companion, 1.0f);
            pc rowSpacing = arrangement.spacedBy_0680j_4(Dp.constructor_impl(16));
            Alignment.Vertical centerVertically = alignmentCompanion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, centerVertically, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function0 constructor2 = nodeCompanion.getConstructor();
            zq0 modifierMaterializerOf2 = LayoutKt.modifierMaterializerOf(modifierFillMaxWidth);
            // The row node repeats the column's steps: applier check, create or reuse, updater,
            // key hash and modifier.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructor_impl(composer);
            Function2 keyHashSetter2 = ComposableLayoutHelper.applyPolicyAndLocals(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, currentCompositionLocalMap2);
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), currentCompositeKeyHash2)) {
                ComposableLayoutHelper.applyCompositeKeyHash(currentCompositeKeyHash2, rowUpdater, currentCompositeKeyHash2, keyHashSetter2);
            }
            ComposableLayoutHelper.materializeModifier(composer, modifierMaterializerOf2, composer, zero, 2058660585);
            // The icon box modifier is a 44dp size clipped with y12.a, then combined with
            // containerColor through a.b.
            Modifier iconBoxModifier = androidx.compose.foundation.a.b(ClipKt.clip(androidx.compose.foundation.layout.g.size_3ABfNKs(companion,
                    Dp.constructor_impl(44)), y12.a), this.containerColor);
            Alignment center = alignmentCompanion.getCenter();
            composer.startReplaceableGroup(733328855);
            // The box policy centers its single child.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Function0 constructor3 = nodeCompanion.getConstructor();
            zq0 modifierMaterializerOf3 = LayoutKt.modifierMaterializerOf(iconBoxModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.constructor_impl(composer);
            Function2 keyHashSetter3 = ComposableLayoutHelper.applyPolicyAndLocals(nodeCompanion, boxUpdater, boxPolicy, boxUpdater, currentCompositionLocalMap3);
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), currentCompositeKeyHash3)) {
                ComposableLayoutHelper.applyCompositeKeyHash(currentCompositeKeyHash3, boxUpdater, currentCompositeKeyHash3, keyHashSetter3);
            }
            ComposableLayoutHelper.materializeModifier(composer, modifierMaterializerOf3, composer, zero, 2058660585);
            boolean isChecking = this.isChecking;
            long contentColor = this.contentColor;
            // Each branch opens its own group under its own key, so switching isChecking replaces
            // the box's content instead of reusing the other branch's slots.
            if (isChecking) {
                composer.startReplaceableGroup(1564419803);
                // A 24dp progress indicator with a 2dp stroke, tinted contentColor.
                CircularProgress.indicator(androidx.compose.foundation.layout.g.size_3ABfNKs(companion, Dp.constructor_impl(24)), contentColor,
                        Dp.constructor_impl(2), 0L, 0, composer, 390, 24);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1564683241);
                // A 24dp icon from fz1.a with no content description, tinted contentColor.
                IconComponent.Icon(fz1.a(), null,
                        androidx.compose.foundation.layout.g.size_3ABfNKs(companion, Dp.constructor_impl(24)), contentColor,
                        composer, 432, 0);
                composer.endReplaceableGroup();
            }
            // Closes the box's groups and node here, before the text column starts inside the row.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The text column's modifier comes from e22.a, and its measure policy from two helpers
            // that are also given group keys.
            Modifier textColumnModifier = e22.a(companion);
            MeasurePolicy textColumnPolicy = ComposableLayoutHelper.measurePolicyInGroup(alignmentCompanion,
                    ComposableLayoutHelper.arrangementInGroup(2, arrangement, composer, -483455358), composer, 6, -1323940314);
            int currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Function0 constructor4 = nodeCompanion.getConstructor();
            zq0 modifierMaterializerOf4 = LayoutKt.modifierMaterializerOf(textColumnModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor4);
            } else {
                composer.useNode();
            }
            Composer textColumnUpdater = Updater.constructor_impl(composer);
            Function2 keyHashSetter4 = ComposableLayoutHelper.applyPolicyAndLocals(nodeCompanion, textColumnUpdater, textColumnPolicy, textColumnUpdater, currentCompositionLocalMap4);
            if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), currentCompositeKeyHash4)) {
                ComposableLayoutHelper.applyCompositeKeyHash(currentCompositeKeyHash4, textColumnUpdater, currentCompositeKeyHash4, keyHashSetter4);
            }
            ComposableLayoutHelper.materializeModifier(composer, modifierMaterializerOf4, composer, zero, 2058660585);
            // Title line: the updates_title string in semibold, with typography h and
            // contentColor.
            String strStringResource = StringResources_androidKt.stringResource(R.string.updates_title, composer, 0);
            TextStyle textStyle = AppTheme.typography(composer, 0).h;
            TextComposable.text(strStringResource, null, contentColor, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    196608, 0, 65498);
            // Version line: updates_current_version formatted with currentVersion, drawn in
            // versionColor with typography l.
            String strStringResource2 = StringResources_androidKt.stringResource(R.string.updates_current_version, new Object[]{this.currentVersion},
                    composer, 0);
            TextStyle textStyle2 = AppTheme.typography(composer, 0).l;
            TextComposable.text(strStringResource2, null, this.versionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65530);
            // Closes the text column, then the row; the outer column stays open for the optional
            // button.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // A 12dp spacer and a full-width button follow the row only when showProgress is set;
            // the button shape is built from the same 12dp.
            if (this.showProgress) {
                composer.startReplaceableGroup(2127107981);
                float gap = 12;
                ComposableLayoutHelper.spacer(gap, companion, composer, 6);
                Modifier modifierFillMaxWidth2 = androidx.compose.foundation.layout.g.fillMaxWidth(companion, 1.0f);
                x12 buttonShape = RoundedCorners.shape(Dp.constructor_impl(gap));
                // Button colors come from two entries of the theme color scheme.
                yl buttonColors = zl.a(AppTheme.colorScheme(composer).a, AppTheme.colorScheme(composer).b, composer, 0, 12);
                ComposableLambda buttonContent = UpdateCardSingletons.buttonContent;
                // The button runs onClick and draws the shared UpdateCardSingletons.buttonContent
                // lambda as its content.
                ButtonLayouts.button(this.onClick, modifierFillMaxWidth2, false, buttonShape, buttonColors, null, null, null, null, buttonContent, composer, 805306416, 484);
                composer.endReplaceableGroup();
            } else {
                // The false branch still opens and closes an empty group under its own key, so
                // each branch leaves a group at this position.
                composer.startReplaceableGroup(2127794135);
                composer.endReplaceableGroup();
            }
            // Closes the outer column's groups and node, matching the starts at the top of this
            // body.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the trace event begun at the top while tracing is active.
            if (ComposeStateHelper.isTraceInProgress(composer)) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned both when the body is skipped and after drawing.
        return Unit.INSTANCE;
    }
}
