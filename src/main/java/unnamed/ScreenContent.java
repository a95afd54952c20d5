/*
 * Renders, for caseIndex 1, a form laid out inside the PaddingValues it receives: a lock icon, a
 * centered subtitle, an error card while the state carries an error, an email field, a submit
 * button and a back text button. The view model, the back callback and a State of AuthUiState
 * arrive through untyped fields. The state is read during composition, so loading, error and
 * validation changes redraw the form. Callbacks into the view model are remembered per view-model
 * instance, and any other caseIndex throws.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import unnamed.compose.PaddingKt;
import unnamed.compose.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.compose.SkippableUpdater;
import androidx.compose.runtime.State;
import unnamed.compose.Updater;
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
import unnamed.compose.ImeAction;
import unnamed.compose.KeyboardType;
import unnamed.compose.TextAlign;
import unnamed.compose.Dp;

import com.tordalix.app.R;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;

import java.util.List;

/* Composable content lambdas of three screens; caseIndex selects which one is rendered. */
public final class ScreenContent implements Function3 {
    /**
     * Selects the branch in invoke; only 1 has a body, and every other value throws there.
     */
    public final int caseIndex;
    /**
     * The four payload slots are untyped and cast inside invoke. For case 1 they must hold a
     * Modifier, a RegistrationViewModel, a Function0 and a State of AuthUiState, or invoke fails
     * with ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object state;
    public final Object tertiary;

    /**
     * Fixes caseIndex at 1 and puts each argument into the slot that case 1 reads.
     */
    public ScreenContent(Modifier modifier, RegistrationViewModel registrationViewModel, Function0 back, State state) {
        this.caseIndex = 1;
        this.primary = modifier;
        this.secondary = registrationViewModel;
        this.tertiary = back;
        this.state = state;
    }

    /**
     * Arguments run primary, state, secondary, tertiary, which differs from the field order, so
     * the state object must be passed second.
     */
    public ScreenContent(Object primary, Object state, Object secondary, Object tertiary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.state = state;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 1: {
                Modifier modifier = (Modifier) this.primary;
                RegistrationViewModel registrationViewModel = (RegistrationViewModel) this.secondary;
                Function0 back = (Function0) this.tertiary;
                State state1 = (State) this.state;
                PaddingValues innerPadding = (PaddingValues) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Fails fast with a null-parameter exception naming paddingValues if innerPadding
                // is null.
                Intrinsics.checkNotNullParameter(innerPadding, "paddingValues");
                // The bits masked by 6 carry innerPadding's change status. When the caller left
                // them 0, the composer is asked and records 4 (changed) or 2 (same), so an
                // incoming 16 with unchanged padding becomes 18.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(innerPadding) ? 4 : 2;
                }
                // Skips only when the composer allows skipping and the bits masked by 19 equal 18.
                // With intValue2 at 18 the masked value is 18, so skipToGroupEnd runs. With 20
                // (padding reported changed) it is 16, so the form is rendered.
                if ((intValue2 & 19) != 18 || !composer2.getSkipping()) {
                    // Trace events are recorded only while a trace is in progress; the matching
                    // end is conditional on the result of the call after the layout.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-395364757, intValue2, -1, "com.tordalix.app.ui.auth.ForgotPasswordScreen.<anonymous> (ForgotPasswordScreen.kt:69)");
                    }
                    // Modifier order matters: fill the space, then inset by innerPadding, then
                    // paint the theme background, then add 24 dp padding. The background therefore
                    // covers the inset area and the content sits 24 dp inside it.
                    Modifier contentModifier = PaddingKt.padding_3ABfNKs(AppTheme.background(PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0f), innerPadding), AppTheme.backgroundStyle(composer2)), Dp.constructor_impl(24));
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // Children are centered horizontally, with an arrangement that
                    // spacedByAndStartGroup derives from 16.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposableLayoutHelper.spacedByAndStartGroup(16, Arrangement.INSTANCE, composer2, -483455358), centerHorizontally, composer2, 54);
                    composer2.startReplaceableGroup(-1323940314);
                    int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                    Function0 nodeConstructor2 = nodeCompanion2.getConstructor();
                    Function3 materializer2 = LayoutKt.modifierMaterializerOf(contentModifier);
                    // A node can be emitted only when an applier is present; otherwise
                    // invalidApplier reports the misuse before any node work.
                    if (composer2.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first composition a new layout node is built. On recomposition the node
                    // already at this position is reused, so its identity survives updates.
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater2 = Updater.constructor_impl(composer2);
                    // Writes the measure policy and composition locals onto the node that was just
                    // created or reused, which is why this follows createNode or useNode.
                    Function2 setKeyHash2 = ComposableLayoutHelper.applyPolicyAndLocals(nodeCompanion2, updater2, columnPolicy, updater2, localMap2);
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids a redundant write on each recomposition.
                    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
                        ComposableLayoutHelper.updateCompositeKeyHash(compositeKeyHash2, updater2, compositeKeyHash2, setKeyHash2);
                    }
                    // Modifier elements are materialized onto the node only after its policy and
                    // locals are set.
                    materializer2.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ImageVector lockIcon = LockIcon.getLockIcon();
                    Modifier.Companion companion4 = Modifier.Companion;
                    // The icon is 64 dp, has no content description and is tinted from
                    // AppTheme.colors.
                    IconComposable.icon(lockIcon, null, SizeKt.size_3ABfNKs(companion4, Dp.constructor_impl(64)), AppTheme.colors(composer2).a, composer2, 432, 0);
                    String subtitle = StringResources_androidKt.stringResource(R.string.password_reset_subtitle, composer2, 0);
                    TextStyle subtitleStyle = AppTheme.typography(composer2, 0).j;
                    int centerAlign = TextAlign.Companion.getCenter_e0LSkKk();
                    TextComposable.text(subtitle, null, AppTheme.colors(composer2).s, 0L, null, null, 0L, TextAlign.box_impl(centerAlign), 0L, 0, false, 0, 0, subtitleStyle, composer2, 0, 0, 65018);
                    // Shared 8 dp height for the spacer after the subtitle and the one after the
                    // email field.
                    float f3 = 8;
                    SpacerComposable.spacer(SizeKt.height_3ABfNKs(companion4, Dp.constructor_impl(f3)), composer2, 6);
                    // The card appears only while error is non-null. Each branch opens a group
                    // with its own key so the composer can tell the two shapes apart, and the
                    // empty else group keeps the group structure balanced.
                    if (((AuthUiState) state1.getValue()).error != null) {
                        composer2.startReplaceableGroup(-509272464);
                        Surface2.card(SizeKt.fillMaxWidth(companion4, 1.0f), null, CardColorHelper.containerColors(AppTheme.colors(composer2).y, composer2, 0), null, null, ComposableLambdaKt.composableLambda(composer2, 2075795374, true, new AuthContentLambda(state1, 0)), composer2, 196614, 26);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(-508702591);
                        composer2.endReplaceableGroup();
                    }
                    // Every getValue read happens during composition, so a state change recomposes
                    // this lambda and refreshes the email text, the loading flag and the
                    // validation display.
                    String resetEmail = ((AuthUiState) state1.getValue()).resetEmail;
                    Modifier emailModifier = SizeKt.fillMaxWidth(companion4, 1.0f);
                    // Input is disabled while loading; the submit button follows the same rule.
                    boolean enabled = !((AuthUiState) state1.getValue()).isLoading;
                    // The field takes its error style only when validationErrors has an "email"
                    // key; its supporting text comes from AuthInputSupportingText over the same
                    // state.
                    boolean hasEmailError = ((AuthUiState) state1.getValue()).validationErrors.containsKey("email");
                    KeyboardSettings keyboardSettings = new KeyboardSettings(KeyboardType.Companion.getEmail_PjHm6EE(), ImeAction.Companion.getDone_eUduSuo(), 19);
                    // A new ViewModelCallback is built only when the view-model instance changed
                    // or nothing is stored yet (Empty), so recompositions hand over the same
                    // callback object. The same pattern repeats for the value-change and submit
                    // callbacks.
                    composer2.startReplaceableGroup(5004770);
                    boolean changedInstance = composer2.changedInstance(registrationViewModel);
                    Object rememberedDone = composer2.rememberedValue();
                    if (changedInstance || rememberedDone == Composer.Companion.getEmpty()) {
                        rememberedDone = new ViewModelCallback(registrationViewModel, 0);
                        composer2.updateRememberedValue(rememberedDone);
                    }
                    Function1 onDone = (Function1) rememberedDone;
                    composer2.endReplaceableGroup();
                    KeyboardActionSettings keyboardActions = new KeyboardActionSettings(onDone, null, 62);
                    composer2.startReplaceableGroup(5004770);
                    boolean changedInstance1 = composer2.changedInstance(registrationViewModel);
                    Object rememberedChange = composer2.rememberedValue();
                    if (changedInstance1 || rememberedChange == Composer.Companion.getEmpty()) {
                        // Mode 1 of ViewModelCallback becomes the field's value-change callback;
                        // mode 0 above goes into the keyboard actions.
                        rememberedChange = new ViewModelCallback(registrationViewModel, 1);
                        composer2.updateRememberedValue(rememberedChange);
                    }
                    Function1 onEmailChange = (Function1) rememberedChange;
                    composer2.endReplaceableGroup();
                    TextFieldComposable.textField(resetEmail, onEmailChange, emailModifier, enabled, null, ComposableLambdas.emailLabel, null, null, null, ComposableLambdaKt.composableLambda(composer2, -1781309432, true, new AuthInputSupportingText(state1, 0)), hasEmailError, null, keyboardSettings, keyboardActions, true, 0, 0, null, null, null, composer2, 1573248, 12779904, 0, 8146864);
                    SpacerComposable.spacer(SizeKt.height_3ABfNKs(companion4, Dp.constructor_impl(f3)), composer2, 6);
                    composer2.startReplaceableGroup(5004770);
                    boolean changedInstance2 = composer2.changedInstance(registrationViewModel);
                    Object rememberedSubmit = composer2.rememberedValue();
                    if (changedInstance2 || rememberedSubmit == Composer.Companion.getEmpty()) {
                        // ViewModelAction mode 0 becomes the submit button's click handler.
                        rememberedSubmit = new ViewModelAction(registrationViewModel, 0);
                        composer2.updateRememberedValue(rememberedSubmit);
                    }
                    Function0 onSubmit = (Function0) rememberedSubmit;
                    composer2.endReplaceableGroup();
                    // The submit button fills the width, is 50 dp tall and is disabled while
                    // loading; its content is AuthContentLambda mode 1 over the state.
                    ButtonHelper.button(onSubmit, SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(companion4, 1.0f), Dp.constructor_impl(50)), !((AuthUiState) state1.getValue()).isLoading, null, null, null, null, null, null, ComposableLambdaKt.composableLambda(composer2, 1258246353, true, new AuthContentLambda(state1, 1)), composer2, 805306416, 504);
                    // The back callback is taken straight from the tertiary field with no
                    // remembering; each invoke passes that same stored object.
                    ButtonHelper.textButton(back, null, false, null, null, null, null, ComposableLambdas.backLabel, composer2, 805306368, 510);
                    // Its boolean result decides whether the trace event started above is ended.
                    if (ComposeStateHelper.endLayoutAndCheckTrace(composer2)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipping, nothing is re-emitted and the previously composed content
                    // stays in place.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any caseIndex other than 1 reaches here and throws, naming the index.
                throw new UnsupportedOperationException("ScreenContent case " + this.caseIndex + ": kept out of the build (ScreenContentCopies.java)");
        }
    }
}
