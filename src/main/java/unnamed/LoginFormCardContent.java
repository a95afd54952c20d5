/*
 * Draws the inside of a login card as a Compose lambda that takes the card's ColumnScope, the
 * Composer and the change flags. It lays out a padded, centred column holding a title, an email
 * field, a password field with a visibility-driven mask, a fixed-height submit button and a text
 * button wired to onSignInClick. All state and callbacks come in through the constructor. The
 * fields and buttons read isLoading, the errors map and passwordVisible, and user actions go back
 * out through the change, submit and sign-in callbacks. Keyboard handlers are remembered across
 * recompositions and rebuilt only when their inputs change.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import unnamed.compose.SkippableUpdater;
import unnamed.compose.Updater;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.compose.ImeAction;
import unnamed.compose.KeyboardType;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import unnamed.compose.Dp;

import unnamed.compose.PaddingKt;
import unnamed.compose.SizeKt;

import com.tordalix.app.R;

import java.util.Map;

public final class LoginFormCardContent implements Function3 {
    /**
     * When true, both inputs and both buttons get enabled set to false, and the submit button
     * content is built with this flag.
     */
    public final boolean isLoading;
    /**
     * Only the keys email and password are checked here, to flag each field as in error; the whole
     * map also goes to the error-text lambdas.
     */
    public final Map errors;
    public final FocusManager focusManager;
    public final String email;
    public final Function1 onEmailChange;
    public final Function0 onSubmit;
    public final String password;
    public final Function1 onPasswordChange;
    public final Function0 onSignInClick;
    /**
     * Read on each composition to pick the password mask; it is also handed to the extra
     * composable in the password field.
     */
    public final MutableState passwordVisible;

    public LoginFormCardContent(boolean isLoading, Map errors, FocusManager focusManager, String email, Function1 onEmailChange, Function0 onSubmit, String password, Function1 onPasswordChange, Function0 onSignInClick, MutableState passwordVisible) {
        this.isLoading = isLoading;
        this.errors = errors;
        this.focusManager = focusManager;
        this.email = email;
        this.onEmailChange = onEmailChange;
        this.onSubmit = onSubmit;
        this.password = password;
        this.onPasswordChange = onPasswordChange;
        this.onSignInClick = onSignInClick;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the card's ColumnScope, obj2 is the Composer and obj3 is the change-flag integer.
        ColumnScope cardScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Skips the whole body only when the flags show no change and the composer allows
        // skipping; otherwise everything is composed.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // Tracing start and end are each guarded, so they pair up only while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1729605982, changed, -1, "com.example.app.ui.LoginFormCard.<anonymous> (UsageStatsScreen.kt:415)");
            }
            // A column with 20dp padding, items centred horizontally and spaced 12dp apart.
            Modifier paddedModifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20));
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // spacing also sets the corner radius of both fields and the submit button, so
            // changing it changes both the gaps and the corners.
            float spacing = 12;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposableLayoutHelper.rememberVerticalArrangement(spacing, arrangement, composer, -483455358), centerHorizontally, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
            // Layout nodes need an applier; without one the composition fails here.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created on first insertion; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor_impl(composer);
            Function2 setCompositeKeyHash = ComposableLayoutHelper.setNodeUpdater(companion, updater, measurePolicy, updater, currentCompositionLocalMap);
            // The composite key hash is written to the node only when inserting or when it differs
            // from the stored one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposableLayoutHelper.updateCompositeKey(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash);
            }
            ComposableLayoutHelper.composeNodeContent(0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585);
            String title = StringResources_androidKt.stringResource(R.string.already_have_account, composer, 0);
            TextStyle titleStyle = AppTheme.getTypography(composer, 0).h6;
            FontWeight.Companion fontWeights = FontWeight.Companion;
            // Semibold title in the theme's h6 style and onSurface colour.
            TextComposable.text(title, null, AppTheme.getColors(composer).onSurface, 0L, fontWeights.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
            Modifier emailModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            boolean enabled = !this.isLoading;
            Map errors = this.errors;
            // A field shows as in error only while its key is present in errors.
            boolean emailError = errors.containsKey("email");
            int emailKeyboardType = KeyboardType.Companion.getEmail_PjHm6EE();
            int nextImeAction = ImeAction.Companion.getNext_eUduSuo();
            // Email keyboard with a Next action.
            KeyboardOptions emailKeyboardOptions = KeyboardFactory.options(emailKeyboardType, nextImeAction, 19);
            composer.startReplaceableGroup(5004770);
            FocusManager focusManager = this.focusManager;
            // The Next handler is rebuilt only when the focus manager instance changes or nothing
            // has been remembered yet; otherwise the stored handler is reused.
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            Object remembered = composer.rememberedValue();
            if (focusManagerChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ClearFocusLambda(focusManager, 5);
                composer.updateRememberedValue(remembered);
            }
            Function1 onNext = (Function1) remembered;
            composer.endReplaceableGroup();
            // The remembered handler goes in as the Next action.
            KeyboardActions emailKeyboardActions = KeyboardFactory.actions(null, onNext, 59);
            RoundedCornerShape emailShape = RoundedCorners.shape(Dp.constructor_impl(spacing));
            ComposableLambda emailLabel = LoginFormLambdas.emailLabel;
            ComposableLambda emailPlaceholder = LoginFormLambdas.emailPlaceholder;
            // Email field: bound to email and onEmailChange, full width, off while loading, with
            // an error-text composable built over errors.
            OutlinedTextFieldComposable.outlinedTextField(this.email, this.onEmailChange, emailModifier, enabled, null, emailLabel, null, emailPlaceholder, null, ComposableLambdaKt.composableLambda(composer, 1625380731, true, new ErrorTextLambda(errors, 0)), emailError, null, emailKeyboardOptions, emailKeyboardActions, true, 0, 0, null, emailShape, null, composer, 102236544, 12779904, 0, 6049456);
            Modifier passwordModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            boolean passwordError = errors.containsKey("password");
            MutableState passwordVisible = this.passwordVisible;
            // When visible, plain text is shown; otherwise each character is masked with a bullet.
            VisualTransformation transformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation('\u2022');
            // Password keyboard with a Done action.
            KeyboardOptions passwordKeyboardOptions = KeyboardFactory.options(KeyboardType.Companion.getPassword_PjHm6EE(), ImeAction.Companion.getDone_eUduSuo(), 19);
            composer.startReplaceableGroup(-1633490746);
            boolean focusManagerChanged2 = composer.changedInstance(focusManager);
            Function0 onSubmit = this.onSubmit;
            // Uses | instead of || so both changed checks run on every composition and their slots
            // stay in step; a change to either input rebuilds the Done handler.
            boolean anyChanged = focusManagerChanged2 | composer.changed(onSubmit);
            Object rememberedDone = composer.rememberedValue();
            if (anyChanged || rememberedDone == Composer.Companion.getEmpty()) {
                rememberedDone = new PasswordDoneLambda(2, focusManager, onSubmit);
                composer.updateRememberedValue(rememberedDone);
            }
            Function1 onDone = (Function1) rememberedDone;
            composer.endReplaceableGroup();
            // The remembered handler goes in as the Done action.
            KeyboardActions passwordKeyboardActions = KeyboardFactory.actions(onDone, null, 62);
            RoundedCornerShape passwordShape = RoundedCorners.shape(Dp.constructor_impl(spacing));
            ComposableLambda passwordLabel = LoginFormLambdas.passwordLabel;
            ComposableLambda passwordPlaceholder = LoginFormLambdas.passwordPlaceholder;
            // Same layout as the email field, plus the passwordVisible composable and the chosen
            // mask.
            OutlinedTextFieldComposable.outlinedTextField(this.password, this.onPasswordChange, passwordModifier, enabled, null, passwordLabel, null, passwordPlaceholder, ComposableLambdaKt.composableLambda(composer, -1519033534, true, new DialogContent(passwordVisible, 16)), ComposableLambdaKt.composableLambda(composer, 1031039218, true, new ErrorTextLambda(errors, 1)), passwordError, transformation, passwordKeyboardOptions, passwordKeyboardActions, true, 0, 0, null, passwordShape, null, composer, 907542912, 12779904, 0, 6032560);
            ComposableLayoutHelper.verticalSpacer(4, Modifier.Companion, composer, 6);
            // Full-width submit button, 52dp tall.
            Modifier buttonModifier = SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Dp.constructor_impl(52));
            // Clicking calls the same onSubmit that the Done key uses; colours come from the
            // theme's primary and onPrimary, and the content is built from isLoading.
            ButtonHelper.button(onSubmit, buttonModifier, enabled, RoundedCorners.shape(Dp.constructor_impl(spacing)), ButtonColorHelper.buttonColors(AppTheme.getColors(composer).primary, AppTheme.getColors(composer).onPrimary, composer, 0, 12), null, null, null, null, ComposableLambdaKt.composableLambda(composer, -930782524, true, new AuthButtonContent(this.isLoading, 3)), composer, 805306416, 480);
            // Text button calling onSignInClick, also off while loading.
            ButtonLayouts.textButton(this.onSignInClick, null, enabled, null, null, null, null, LoginFormLambdas.signInIcon, composer, 805306368, 506);
            if (ComposeStateHelper.shouldEndTrace(composer)) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        // Unit is the lambda's only result; all output goes into the composition.
        return Unit.INSTANCE;
    }
}
