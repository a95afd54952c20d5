/*
 * Renders the body of a modal bottom sheet for linking an email, as a Compose content lambda
 * taking a ColumnScope, a Composer and changed flags. It lays out one full-width column, picks a
 * title from the step, then shows either the email, password and confirmation fields with a submit
 * button, or a single verification field with a verify button. All field values, error lists and
 * the loading flag come in through the constructor, and every edit or click is forwarded to the
 * caller's callbacks, so the sheet holds no state of its own. Changing what is shown means
 * building a new instance with new values.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.compose.SkippableUpdater;
import unnamed.compose.Updater;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import unnamed.compose.Dp;
import unnamed.compose.PaddingKt;
import unnamed.compose.SizeKt;

import com.tordalix.app.R;

import java.util.List;
import java.util.Map;

public final class EmailLinkBottomSheetContent implements Function3 {
    /**
     * Only EmailLinkStep.FORM selects the three-field form and its title; every other step gets
     * the verification field and the verify title.
     */
    public final EmailLinkStep mode;
    public final String email;
    public final String password;
    public final String passwordConfirmation;
    /**
     * Maps a field key to its list of messages; only the keys "email", "password" and
     * "password_confirmation" are read, and only in the form step.
     */
    public final Map errors;
    public final Function1 onEmailChanged;
    public final Function1 onPasswordChanged;
    public final Function1 onPasswordConfirmationChanged;
    public final Function0 onSubmit;
    public final String verifyMessage;
    public final Function1 onVerifyChanged;
    public final Function0 onVerify;
    /**
     * Disables both buttons while true and is also handed to the button content lambdas.
     */
    public final boolean isLoading;

    /**
     * Parameter order differs from field order, with values and their callbacks interleaved, so
     * callers must match this signature rather than the field list.
     */
    public EmailLinkBottomSheetContent(EmailLinkStep mode, Map errors, String email, Function1 onEmailChanged, String password, Function1 onPasswordChanged, String passwordConfirmation, Function1 onPasswordConfirmationChanged, Function0 onSubmit, boolean isLoading, String verifyMessage, Function1 onVerifyChanged, Function0 onVerify) {
        this.mode = mode;
        this.errors = errors;
        this.email = email;
        this.onEmailChanged = onEmailChanged;
        this.password = password;
        this.onPasswordChanged = onPasswordChanged;
        this.passwordConfirmation = passwordConfirmation;
        this.onPasswordConfirmationChanged = onPasswordConfirmationChanged;
        this.onSubmit = onSubmit;
        this.isLoading = isLoading;
        this.verifyMessage = verifyMessage;
        this.onVerifyChanged = onVerifyChanged;
        this.onVerify = onVerify;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer3 = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // When the changed flags show nothing new and the composer allows skipping, the whole body
        // is skipped and the previous output kept.
        if ((intValue & 17) == 16 && composer3.getSkipping()) {
            composer3.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(256632239, intValue, -1, "com.sampleapp.app.ui.EmailLinkBottomSheet.<anonymous> (AuthProfileScreen.kt:809)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the width and is padded twice, with 24 dp passed to the first
            // padding call and 32 dp to the second.
            Modifier columnModifier = PaddingKt.padding(PaddingKt.padding(SizeKt.fillMaxWidth(companion, 1.0F), Dp.constructor_impl(24), 0.0F, 2), 0.0F, 0.0F, 0.0F, Dp.constructor_impl(32), 7);
            // The arrangement is built with 16 as its spacing argument, so the title, fields and
            // button are spaced evenly.
            Arrangement.HorizontalOrVertical arrangement = ComposableLayoutHelper.spacedArrangement(16, Arrangement.INSTANCE, composer3, -483455358);
            MeasurePolicy measurePolicyF = ComposableLayoutHelper.columnMeasurePolicy(Alignment.Companion, arrangement, composer3, 6, -1323940314);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
            CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructorLambda = nodeCompanion.getConstructor();
            Function3 modifierMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
            // A missing applier is reported before any node work starts.
            if (!(composer3.getApplier() != null)) {
                ComposablesKt.invalidApplier();
            }
            composer3.startReusableNode();
            // The column's layout node is created on first composition and reused on later ones,
            // which keeps it stable across recompositions.
            if (composer3.getInserting()) {
                composer3.createNode(constructorLambda);
            } else {
                composer3.useNode();
            }
            Composer updater = Updater.constructor_impl(composer3);
            Function2 setCompositeKeyHash = ComposableLayoutHelper.applyNodeSettings(nodeCompanion, updater, measurePolicyF, updater, currentCompositionLocalMap);
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, avoiding a redundant update on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposableLayoutHelper.updateCompositeKeyHash(currentCompositeKeyHash, updater, currentCompositeKeyHash, setCompositeKeyHash);
            }
            ComposableLayoutHelper.materializeModifier(0, modifierMaterializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer3)), composer3, 2058660585);
            EmailLinkStep currentMode = this.mode;
            EmailLinkStep formStep = EmailLinkStep.FORM;
            // Title resource follows the step: FORM gives the link title, anything else the verify
            // title.
            String title = StringResources_androidKt.stringResource(currentMode == formStep ? R.string.profile_link_email_title : R.string.profile_link_email_verify_title, composer3, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:94)");
            }
            // Typography comes from the composition local, with trace events around the read only
            // while tracing is on.
            AppTypography typography = (AppTypography) composer3.consume(ThemeTypographyLocals.localTypography);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Style g of that typography is used for the title, drawn in semibold.
            TextStyle titleStyle = typography.g;
            TextComposable.text(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer3, 196608, 0, 65502);
            boolean loading = this.isLoading;
            // The form step asks for email and password; the other step asks for the verification input
            if (currentMode == formStep) {
                // Each branch sits in its own replaceable group with a distinct key, so switching
                // steps does not reuse the other branch's slot state.
                composer3.startReplaceableGroup(-2104990524);
                Modifier modifier = SizeKt.fillMaxWidth(companion, 1.0F);
                Map map = this.errors;
                // The error flag comes from the key being present, not from having a message:
                // errors {"email": []} marks the field as an error with no supporting text.
                boolean zContainsKey = map.containsKey("email");
                List list = (List) map.get("email");
                // Only the first message in the list is shown; further messages for the same field
                // are ignored.
                String str = list != null ? (String) CollectionsKt.firstOrNull(list) : null;
                // The supporting-text lambda exists only when a message is present, and the second
                // FieldErrorText argument (0 here, 1 and 2 below) differs per field.
                ComposableLambda emailError = str != null ? ComposableLambdaKt.composableLambda(composer3, -557610398, true, new FieldErrorText(str, 0)) : null;
                ComposableLambda emailLabel = LinkedAccountIcons.emailLabel;
                String currentEmail = this.email;
                // The text field shows the current value and sends each edit to onEmailChanged; it
                // does not change this.email itself.
                OutlinedTextFieldComposable.outlinedTextField(currentEmail, onEmailChanged, modifier, false, null, emailLabel, null, null, null, emailError, zContainsKey, null, null, null, true, 0, 0, null, null, null, composer3, 1573248, 12582912, 0, 8245176);
                Modifier modifier2 = SizeKt.fillMaxWidth(companion, 1.0F);
                // Password characters are masked with a bullet.
                PasswordVisualTransformation passwordVisualTransformation = new PasswordVisualTransformation('\u2022');
                boolean zContainsKey2 = map.containsKey("password");
                List list2 = (List) map.get("password");
                String str2 = list2 != null ? (String) CollectionsKt.firstOrNull(list2) : null;
                ComposableLambda composableLambda = str2 != null ? ComposableLambdaKt.composableLambda(composer3, 1756036403, true, new FieldErrorText(str2, 1)) : null;
                ComposableLambda passwordLabel = LinkedAccountIcons.passwordLabel;
                String currentPassword = this.password;
                OutlinedTextFieldComposable.outlinedTextField(currentPassword, onPasswordChanged, modifier2, false, null, passwordLabel, null, null, null, composableLambda, zContainsKey2, passwordVisualTransformation, null, null, true, 0, 0, null, null, null, composer3, 1573248, 12582912, 0, 8228792);
                Modifier modifier3 = SizeKt.fillMaxWidth(companion, 1.0F);
                PasswordVisualTransformation passwordVisualTransformation2 = new PasswordVisualTransformation('\u2022');
                // The confirmation field reads its errors under "password_confirmation".
                boolean zContainsKey3 = map.containsKey("password_confirmation");
                List list3 = (List) map.get("password_confirmation");
                String str3 = list3 != null ? (String) CollectionsKt.firstOrNull(list3) : null;
                ComposableLambda composableLambda2 = str3 != null ? ComposableLambdaKt.composableLambda(composer3, 383296697, true, new FieldErrorText(str3, 2)) : null;
                ComposableLambda passwordConfirmationLabel = LinkedAccountIcons.passwordConfirmationLabel;
                String currentConfirmation = this.passwordConfirmation;
                OutlinedTextFieldComposable.outlinedTextField(currentConfirmation, onPasswordConfirmationChanged, modifier3, false, null, passwordConfirmationLabel, null, null, null, composableLambda2, zContainsKey3, passwordVisualTransformation2, null, null, true, 0, 0, null, null, null, composer3, 1573248, 12582912, 0, 8228792);
                Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                // Submit is enabled only when not loading and all three values are non-blank:
                // email "a@b", password " " and any confirmation disables it, because " " is
                // blank.
                boolean z = !loading && !StringsKt.isBlank(currentEmail) && !StringsKt.isBlank(currentPassword) && !StringsKt.isBlank(currentConfirmation);
                RoundedCornerShape shape = RoundedCorners.shape(Dp.constructor_impl(12));
                // Button content gets the loading flag and selector 0; the verify button uses
                // selector 1.
                ComposableLambda buttonContent = ComposableLambdaKt.composableLambda(composer3, -1389251890, true, new AuthButtonContent(loading, 0));
                // Clicking calls onSubmit with no arguments; the fields' current values reach the
                // caller only through the change callbacks.
                ButtonLayouts.button(onSubmit, modifierFillMaxWidth, z, shape, null, null, null, null, null, buttonContent, composer3, 805306416, 496);
                composer3.endReplaceableGroup();
            } else {
                composer3.startReplaceableGroup(-2102515112);
                Modifier modifier4 = SizeKt.fillMaxWidth(companion, 1.0F);
                ComposableLambda verifyLabel = LinkedAccountIcons.verifyLabel;
                String currentVerifyMessage = this.verifyMessage;
                // The verification field passes no supporting text and a false error flag, so the
                // errors map has no effect in this step.
                OutlinedTextFieldComposable.outlinedTextField(currentVerifyMessage, this.onVerifyChanged, modifier4, false, null, verifyLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer3, 1573248, 12582912, 0, 8257464);
                Modifier modifierFillMaxWidth2 = SizeKt.fillMaxWidth(companion, 1.0F);
                // Verify is enabled only when not loading and the verification text is non-blank.
                boolean z = !loading && !StringsKt.isBlank(currentVerifyMessage);
                RoundedCornerShape shape = RoundedCorners.shape(Dp.constructor_impl(12));
                ComposableLambda buttonContent2 = ComposableLambdaKt.composableLambda(composer3, -1319549339, true, new AuthButtonContent(loading, 1));
                ButtonLayouts.button(onVerify, modifierFillMaxWidth2, z, shape, null, null, null, null, null, buttonContent2, composer3, 805306416, 496);
                composer3.endReplaceableGroup();
            }
            // Closes the column layout; the helper's result decides whether the trace event opened
            // at the start is ended.
            if (ComposeStateHelper.endLayoutAndCheckTrace(composer3)) {
                ComposerKt.traceEventEnd();
            }
        }
        // The lambda yields Unit, as a composable content function does.
        return Unit.INSTANCE;
    }
}
