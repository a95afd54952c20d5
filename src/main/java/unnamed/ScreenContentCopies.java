package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import com.tordalix.app.R;

import java.util.List;

/**
 * Cases 0 and default of ScreenContent as the first commit held them: compiled copies of
 * ConnectionScreen.kt's ShimmeringNavigationIcon card and of PaymentHistoryScreenKt's payment list,
 * which stand in Kotlin form there and are what the app runs. Nothing constructs these cases, and
 * they need compiled-form names that stand nowhere (CardScope, PaymentHistoryLambda ...), so this
 * file stays out of the build (README).
 */
public final class ScreenContentCopies implements Function3 {
    public final int caseIndex;
    public final Object primary;
    public final Object secondary;
    public final Object state;
    public final Object tertiary;

    public ScreenContentCopies(Object primary, Object state, Object secondary, Object tertiary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.state = state;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0: {
                List<Color> list = (List) this.primary;
                State<Float> iconPulse = (State) this.state;
                ImageVector navIcon = (ImageVector) this.secondary;
                String navContentDesc = (String) this.tertiary;
                CardScope Card = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Card, "$this$Card");
                // When the change bits report nothing changed and the composer allows skipping,
                // the previous output is kept and nothing below runs.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Trace events are only emitted while a trace is in progress. The end call at the
                // bottom depends on the same check.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-560389226, intValue, -1, "com.tordalix.app.ui.ShimmeringNavigationIcon.<anonymous> (ConnectionScreen.kt:625)");
                }
                Modifier.Companion companion = Modifier.Companion;
                // The gradient window is 300 px wide and slides with the pulse value. A pulse of
                // 0.5 runs the colours from x=150 to x=450, and a pulse of 1 from 300 to 600. The
                // icon then sits inside 20 dp of padding.
                Modifier cardModifier = PaddingKt.padding_3ABfNKs(BackgroundKt.a(SizeKt.fillMaxWidth(companion, 1.0f), Brush.Companion.linearGradient_mHitzGk$default(Brush.Companion, list, OffsetKt.Offset(((Number) iconPulse.getValue()).floatValue() * 300.0f, 0.0f), OffsetKt.Offset(((Number) iconPulse.getValue()).floatValue() * 300.0f + 300.0f, 0.0f), 0, 8, null)), Dp.constructor_impl(20));
                Alignment center = Alignment.Companion.getCenter();
                composer.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 nodeConstructor = nodeCompanion.getConstructor();
                Function3 materializer = LayoutKt.modifierMaterializerOf(cardModifier);
                // Emitting a node requires an applier, and invalidApplier reports its absence
                // before any node is touched.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                // A node is created only on first insertion. On recomposition the existing node at
                // this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.constructor_impl(composer);
                Function2 setKeyHash = ComposableLayoutHelper.applyPolicyAndLocals(nodeCompanion, updater, boxPolicy, updater, localMap);
                // The key hash is written only on insertion or when the stored value differs,
                // which avoids a node update on every recomposition.
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                    ComposableLayoutHelper.updateCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, setKeyHash);
                }
                // Opens the content group that endLayoutAndCheckTrace closes, so the icon must be
                // emitted between the two.
                ComposableLayoutHelper.materializeAndStartGroup(0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585);
                IconComposable.icon(navIcon, navContentDesc, SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(32)), Color.Companion.getWhite_0d7_KjU(), composer, 3456, 0);
                if (ComposeStateHelper.endLayoutAndCheckTrace(composer)) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier2 = (Modifier) this.primary;
                ServerDetailState serverDetailState = (ServerDetailState) this.state;
                Function0 retry = (Function0) this.secondary;
                Function1 onServerClick = (Function1) this.tertiary;
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(paddingValues) ? 4 : 2;
                }
                if ((intValue3 & 19) != 18 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-586990711, intValue3, -1, "com.tordalix.app.ui.PaymentHistoryScreen.<anonymous> (PaymentHistoryScreen.kt:66)");
                    }
                    // The box fills the screen minus the supplied padding. Loading, error and
                    // empty content are centred in it, while the list fills it.
                    Modifier contentModifier3 = PaddingKt.padding(SizeKt.fillMaxSize(modifier2, 1.0f), paddingValues);
                    composer3.startReplaceableGroup(733328855);
                    Alignment.Companion alignments = Alignment.Companion;
                    MeasurePolicy boxPolicy3 = ComposableLayoutHelper.boxPolicyAndStartGroup(alignments, false, composer3, 0, -1323940314);
                    int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion3 = ComposeUiNode.Companion;
                    Function0 nodeConstructor3 = nodeCompanion3.getConstructor();
                    Function3 materializer3 = LayoutKt.modifierMaterializerOf(contentModifier3);
                    if (composer3.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeConstructor3);
                    } else {
                        composer3.useNode();
                    }
                    Composer updater3 = Updater.constructor_impl(composer3);
                    Function2 setKeyHash3 = ComposableLayoutHelper.applyPolicyAndLocals(nodeCompanion3, updater3, boxPolicy3, updater3, localMap3);
                    if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), compositeKeyHash3)) {
                        ComposableLayoutHelper.updateCompositeKeyHash(compositeKeyHash3, updater3, compositeKeyHash3, setKeyHash3);
                    }
                    ComposableLayoutHelper.materializeAndStartGroup(0, materializer3, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer3)), composer3, 2058660585);
                    boolean z = serverDetailState.isLoading;
                    String str3 = serverDetailState.error;
                    List list2 = serverDetailState.items;
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // Check order sets precedence. The spinner shows only while loading with no
                    // items, and the error only when there are no items; then comes the empty
                    // message. With items present the list is shown even if isLoading is true or
                    // an error is set.
                    if (z && list2.isEmpty()) {
                        composer3.startReplaceableGroup(-624949693);
                        CircularProgress.indicator(boxScope.align(Modifier.Companion, alignments.getCenter()), 0L, 0.0f, 0L, 0, composer3, 0, 30);
                        composer3.endReplaceableGroup();
                    } else if (str3 != null && list2.isEmpty()) {
                        composer3.startReplaceableGroup(-624721068);
                        PaymentHistoryScreenKt.errorContent(str3, retry, boxScope.align(Modifier.Companion, alignments.getCenter()), composer3, 0);
                        composer3.endReplaceableGroup();
                    } else if (list2.isEmpty()) {
                        composer3.startReplaceableGroup(-624444176);
                        PaymentHistoryScreenKt.emptyContent(boxScope.align(Modifier.Companion, alignments.getCenter()), composer3, 0);
                        composer3.endReplaceableGroup();
                    } else {
                        composer3.startReplaceableGroup(-624256998);
                        Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        // The list gets 16 dp of padding on every side and 12 dp between items.
                        PaddingValues listPadding = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(16));
                        SpacedArrangement spacing = ComposableLayoutHelper.spacedByAndStartGroup(12, Arrangement.INSTANCE, composer3, -1633490746);
                        // Uses | rather than ||, so both comparisons always run and each records
                        // its input. A new state instance or a new click callback rebuilds the
                        // item lambda.
                        boolean changed = composer3.changedInstance(serverDetailState) | composer3.changed(onServerClick);
                        Object rememberedContent = composer3.rememberedValue();
                        if (changed || rememberedContent == Composer.Companion.getEmpty()) {
                            rememberedContent = new PaymentHistoryLambda(1, serverDetailState, onServerClick);
                            composer3.updateRememberedValue(rememberedContent);
                        }
                        Function1 listContent = (Function1) rememberedContent;
                        composer3.endReplaceableGroup();
                        LazyColumnHost.lazyColumn(24966, 234, spacing, null, listContent, null, listPadding, composer3, null, fillModifier, false);
                        composer3.endReplaceableGroup();
                    }
                    if (ComposeStateHelper.endLayoutAndCheckTrace(composer3)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
