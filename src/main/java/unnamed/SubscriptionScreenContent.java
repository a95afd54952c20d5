/*
 * Renders the body of a subscription screen for the padding it is handed. Everything sits in a
 * full-size Box, and PlansUiState picks one of three views. A centered spinner shows while loading
 * with no plans. A centered error view shows when an error exists and there are no plans.
 * Otherwise a padded column holds plan cards, a payment selector or a spinner, a promo code
 * section, a purchase button priced from the selected plan and payment type, and an error card
 * when an error exists alongside plans. Constructor callbacks are forwarded to those child
 * composables, and the per-plan and promo callbacks are remembered so they are rebuilt only when
 * their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.compose.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.compose.Dp;

import com.tordalix.app.R;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Captures the state and callbacks at construction; invoke receives the padding, the composer and
 * the change flags, in that order.
 */
public final class SubscriptionScreenContent implements Function3 {
    public final Modifier modifier;
    /**
     * Read on every invoke for plans, selection, payment, promo, loading and error fields; this
     * class never writes to it.
     */
    public final PlansUiState state;
    /**
     * Not called here; handed to PaymentMethodSelector.
     */
    public final Function2 onPurchase;
    /**
     * Forwarded unchanged to PromoCodeSection as its change callback.
     */
    public final Function1 onEmailChange;
    /**
     * Combined with onNext into one remembered callback for the promo section.
     */
    public final FocusManager focusManager;
    public final Function0 onNext;
    /**
     * Only compared with PREMIUM_PURPLE to set a flag on the purchase button.
     */
    public final ColorScheme2 colorTheme;
    /**
     * Callback for the purchase button.
     */
    public final Function0 onClick;
    /**
     * Wrapped into a separate remembered callback for each plan card.
     */
    public final Function1 onPlanClick;

    public SubscriptionScreenContent(Modifier modifier, PlansUiState state, Function2 onPurchase, Function1 onEmailChange, FocusManager focusManager, Function0 onNext, ColorScheme2 colorTheme, Function0 onClick, Function1 onPlanClick) {
        this.modifier = modifier;
        this.state = state;
        this.onPurchase = onPurchase;
        this.onEmailChange = onEmailChange;
        this.focusManager = focusManager;
        this.onNext = onNext;
        this.colorTheme = colorTheme;
        this.onClick = onClick;
        this.onPlanClick = onPlanClick;
    }

    @Override
    public final Object invoke(Object paddingValuesArg, Object composerArg, Object changedArg) {
        String promoError;
        boolean promoApplied;
        String promoCode;
        String priceText;
        PaddingValues paddingValues = (PaddingValues) paddingValuesArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When the caller has not recorded whether the padding changed (bits 2 and 4 both clear),
        // ask the composer and set 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Skips only when the flags mark the padding unchanged and the composer allows skipping:
        // with intValue 18, 18 & 19 is 18 and the body may be skipped; with intValue 4, 4 & 19 is
        // 0 and it recomposes.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(470976836, intValue, -1, "com.tordalix.app.ui.SubscriptionScreen.<anonymous> (SubscriptionScreen.kt:151)");
            }

            // The Box fills all available space and is then inset by the caller's padding, so
            // every branch below is drawn inside that inset.
            Modifier contentModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(this.modifier, 1.0f), paddingValues);
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rememberBoxMeasurePolicy = ComposeHelpers.rememberPolicy(alignment, false, composer, 0, -1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 modifierMaterializerOf = LayoutKt.modifierMaterializerOf(contentModifier);
            // invalidApplier reports an error when no applier is attached, since the node steps
            // below need one.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Function2 setNodeFields = ComposeHelpers.setNodeFields(companion, updater, rememberBoxMeasurePolicy, updater, currentCompositionLocalMap);
            // Node fields are re-applied only when inserting or when the key hash remembered in
            // the slot differs from the current one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeHelpers.updateNodeIfKeyChanged(compositeKeyHash, updater, compositeKeyHash, setNodeFields);
            }
            ComposeHelpers.materializeModifier(composer, modifierMaterializerOf, composer, 0, 2058660585);

            // Local copies used both to pick the branch and for later selection checks, so all
            // reads in one pass see the same values.
            boolean loading = this.state.isLoading;
            Integer selectedPlanId = this.state.selectedPlanId;
            String error = this.state.errorMessage;
            List<Plan> plans = this.state.plans;
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;

            // Branch choice by example: loading with no plans gives the spinner whatever the
            // error; not loading, error set and no plans gives ErrorContent; error set with plans
            // present gives the column plus an error card; loading with plans present still gives
            // the column.
            if (loading && plans.isEmpty()) {
                composer.startReplaceableGroup(1953139564);
                CircularProgress.indicator(boxScope.align(Modifier.Companion, alignment.getCenter()), 0L, 0.0f, 0L, 0, composer, 0, 30);
                composer.endReplaceableGroup();
            } else if (error == null || !plans.isEmpty()) {
                composer.startReplaceableGroup(1953648553);
                // The column's background comes from AppTheme's background style for the current
                // composer.
                Modifier scrollModifier = AppTheme.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), AppTheme.backgroundStyle(composer));
                // 16 dp is used twice: as the column's inner padding and as the height of the
                // bottom spacer.
                float contentPadding = Dp.constructor_impl(16);
                MeasurePolicy rememberColumnMeasurePolicy = ComposeHelpers.rememberColumnPolicy(alignment, ComposeHelpers.rememberSpacedBy(20, ArrangementHolder.INSTANCE, composer, -483455358), composer, 6, -1323940314);
                int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                Function0 constructor2 = companion.getConstructor();
                Function3 modifierMaterializerOf2 = LayoutKt.modifierMaterializerOf(unnamed.compose.PaddingKt.padding_3ABfNKs(scrollModifier, contentPadding));
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                Composer updater2 = Updater.constructor_impl(composer);
                Function2 setNodeFields2 = ComposeHelpers.setNodeFields(companion, updater2, rememberColumnMeasurePolicy, updater2, currentCompositionLocalMap2);
                if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                    ComposeHelpers.updateNodeIfKeyChanged(compositeKeyHash2, updater2, compositeKeyHash2, setNodeFields2);
                }
                ComposeHelpers.materializeModifier(composer, modifierMaterializerOf2, composer, 0, 2058660585);

                // Section title, shown bold in the h style of the app typography.
                String stringResource = StringResources_androidKt.stringResource(R.string.subscription_select_plan, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)");
                }
                // Typography is read from a composition local, so a different theme above this
                // screen changes the heading style.
                AppTypography typography = (AppTypography) composer.consume(ThemeTypographyLocals.localTypography);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                TextComposable.text(stringResource, null, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, typography.h, composer, 196608, 0, 65502);

                // The loop sits in its own group so the number of plan cards can change between
                // recompositions.
                composer.startReplaceableGroup(-1702756378);
                Iterator it = plans.iterator();
                while (it.hasNext()) {
                    Plan plan = (Plan) it.next();
                    // A card is selected only when its id equals selectedPlanId; with
                    // selectedPlanId null no card is selected, and with selectedPlanId 3 and plan
                    // ids 1 and 3 only the second card is.
                    boolean selected = selectedPlanId != null && plan.id == selectedPlanId.intValue();
                    composer.startReplaceableGroup(-1633490746);
                    // Uses | rather than || so both changed checks always run, since each one also
                    // records its argument for the next comparison.
                    boolean changed = composer.changed(this.onPlanClick) | composer.changed(plan);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt when either onPlanClick or the plan changed, or when
                    // nothing has been remembered yet; otherwise the stored instance is passed
                    // again.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new UiCallbackLambda(5, this.onPlanClick, plan);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup();
                    SubscriptionScreenKt.ColorfulPlanCard(plan, selected, (Function0) rememberedValue, composer, 0);
                }
                composer.endReplaceableGroup();

                // Separates the plan list from the payment section.
                DividerComposable.horizontalDivider(null, 0.0f, 0L, composer, 0, 7);

                // Payment section heading, styled like the plan heading.
                String stringResource2 = StringResources_androidKt.stringResource(R.string.subscription_select_payment, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)");
                }
                AppTypography typography2 = (AppTypography) composer.consume(ThemeTypographyLocals.localTypography);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                TextComposable.text(stringResource2, null, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, typography2.h, composer, 196608, 0, 65502);

                // While showShimmer is set, a full-width 100 dp box with a centered 32 dp spinner
                // takes the place of the payment selector.
                if (this.state.showShimmer) {
                    composer.startReplaceableGroup(-1245154196);
                    Modifier boxModifier = unnamed.compose.SizeKt.height_3ABfNKs(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Dp.constructor_impl(100));
                    Alignment center2 = Alignment.Companion.getCenter();
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(center2, false, composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                    Function0 constructor3 = companion2.getConstructor();
                    Function3 modifierMaterializerOf3 = LayoutKt.modifierMaterializerOf(boxModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor3);
                    } else {
                        composer.useNode();
                    }
                    Composer updater3 = Updater.constructor_impl(composer);
                    Function2 setNodeFields3 = ComposeHelpers.setNodeFields(companion2, updater3, rememberBoxMeasurePolicy2, updater3, currentCompositionLocalMap3);
                    if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(compositeKeyHash3))) {
                        ComposeHelpers.updateNodeIfKeyChanged(compositeKeyHash3, updater3, compositeKeyHash3, setNodeFields3);
                    }
                    ComposeHelpers.materializeModifier(composer, modifierMaterializerOf3, composer, 0, 2058660585);
                    CircularProgress.indicator(unnamed.compose.SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(32)), 0L, 0.0f, 0L, 0, composer, 6, 30);
                    // These ends close, in reverse order, the groups and the node opened for the
                    // placeholder box at 223, 226, 228 and 237 and by materializeModifier.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1244747817);
                    // onPurchase reaches the payment selector here, together with the selected
                    // method and payment type.
                    SubscriptionScreenKt.PaymentMethodSelector(this.state.paymentMethods, this.state.supportedCrypto, this.state.selectedPaymentMethodId, this.state.paymentMethodType, this.onPurchase, composer, 0);
                    composer.endReplaceableGroup();
                }

                DividerComposable.horizontalDivider(null, 0.0f, 0L, composer, 0, 7);

                // Promo fields are read from the state each pass and passed straight to
                // PromoCodeSection.
                promoCode = this.state.promoCode;
                promoApplied = this.state.promoApplied;
                promoError = this.state.promoError;

                composer.startReplaceableGroup(-1633490746);
                // changedInstance compares focusManager by reference, while changed compares
                // onNext; both are evaluated so each is recorded.
                boolean changedInstance = composer.changedInstance(this.focusManager) | composer.changed(this.onNext);
                Object rememberedValue2 = composer.rememberedValue();
                if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // Rebuilt only when the focus manager instance or onNext changes, or when
                    // nothing has been remembered yet.
                    rememberedValue2 = new UiCallbackLambda(this.focusManager, this.onNext, 6);
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.endReplaceableGroup();

                SubscriptionScreenKt.PromoCodeSection(promoCode, promoApplied, promoError, this.onEmailChange, (Function0) rememberedValue2, composer, 0);

                // Adds 8 dp between the promo section and the purchase button, on top of the
                // column spacing.
                SpacerComposable.spacer(unnamed.compose.SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer, 6);

                // priceText stays null when no plan is selected or no plan matches selectedPlanId.
                priceText = null;
                Plan selectedPlan = null;
                // The first plan whose id matches wins, so with duplicate ids later plans are
                // never priced.
                for (Plan candidate : plans) {
                    if (selectedPlanId != null && candidate.id == selectedPlanId.intValue()) {
                        selectedPlan = candidate;
                        break;
                    }
                }

                // Ordinal 0 shows the USDT price, ordinal 1 the rouble price.
                int ordinal = this.state.paymentMethodType.ordinal();
                // Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException, even when no
                // plan is selected.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (selectedPlan != null) {
                        // The rouble price is cast to int before formatting, so only its integer
                        // part is shown, followed by the rouble sign.
                        priceText = ((int) selectedPlan.priceRub) + " ₽";
                    }
                } else if (selectedPlan != null) {
                    // The USDT price is appended as is by string concatenation, with no rounding.
                    priceText = selectedPlan.priceUsdt + " USDT";
                }

                // The button is passed the price text (possibly null), whether a plan id is
                // selected, the submitting flag, whether the theme is PREMIUM_PURPLE, and onClick.
                SubscriptionScreenKt.ShimmeringPurchaseButton(priceText, selectedPlanId != null, this.state.isSubmitting, this.colorTheme == ColorScheme2.PREMIUM_PURPLE, this.onClick, composer, 0);

                // An error with no plans never reaches here because that case takes the
                // ErrorContent branch, so inside the column the error appears only as this card.
                if (error != null && !plans.isEmpty()) {
                    composer.startReplaceableGroup(-1242718092);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:86)");
                    }
                    AppColors colorScheme = (AppColors) composer.consume(ThemeColorLocals.localColors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The card's container colour comes from the colour scheme's y entry read from
                    // the composition local.
                    CardColors cardColors = CardComposable.cardColors(colorScheme.y, composer, 0);
                    // The card has 12 dp rounded corners, and its content is a composable lambda
                    // built from the current state.
                    CardComposable.card(null, RoundedCorners.shape(Dp.constructor_impl(12)), cardColors, null, null, ComposableLambdaKt.composableLambda(composer, 249930024, true, new ScreenContentLambda4(this.state, 8)), composer, 196608, 25);
                    composer.endReplaceableGroup();
                } else {
                    // An empty group is still opened and closed so this position holds a group
                    // whether or not the error card is shown.
                    composer.startReplaceableGroup(-1242071618);
                    composer.endReplaceableGroup();
                }

                // A 16 dp spacer closes the column, matching its inner padding.
                SpacerComposable.spacer(unnamed.compose.SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(contentPadding)), composer, 6);

                // These ends close the column's materialized-modifier group, its node, the groups
                // opened by the policy and spacing helpers, and the branch group 1953648553.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1953338894);
                // Here error is non-null, plans is empty and loading is false; the error view is
                // centered in the Box.
                SubscriptionScreenKt.ErrorContent(error, boxScope.align(Modifier.Companion, alignment.getCenter()), composer, 0);
                composer.endReplaceableGroup();
            }

            if (ComposeTrace.shouldEndTrace(composer)) {
                ComposerKt.traceEventEnd();
            }
        }

        // Always returns Unit, whether the body was skipped or composed.
        return Unit.INSTANCE;
    }

}
