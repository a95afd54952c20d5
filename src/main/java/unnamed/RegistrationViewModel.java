/*
 * Drives the sign-in, registration and password-reset screens through one AuthUiState held in a
 * MutableStateFlow and exposed read-only as uiState. Setters replace the state with a copy and
 * drop the matching field's validation error. Submit methods validate the current state
 * synchronously and publish an errors map keyed by field name when anything fails; otherwise they
 * launch a coroutine in viewModelScope that gets a snapshot of the state. Telegram and
 * password-reset work are kept as Jobs in fields so that cancelJobs, prepareForLogin and reset can
 * stop them. Each update builds a copy of the current value and sets it back.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Patterns;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.tordalix.app.R;
import com.tordalix.app.data.analytics.AnalyticsManager;

import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.List;
import java.util.Map;

public final class RegistrationViewModel extends AndroidViewModel {
    /**
     * Built from the application in the constructor, so they live as long as the ViewModel;
     * analyticsManager is obtained through getInstance instead of being constructed here.
     */
    public final AuthRepository authRepository;
    public final GoogleSignInHelper googleSignInHelper;
    public final TelegramRepository telegramRepository;
    public final AnalyticsManager analyticsManager;
    /**
     * Only this class writes the state; screens observe uiState, a read-only view over this same
     * flow, so every setValue below reaches them.
     */
    public final MutableStateFlow<AuthUiState> mutableUiState;
    public final StateFlow<AuthUiState> uiState;
    /**
     * Handles to Telegram and password-reset work; a null field means there is nothing to cancel,
     * and cancelJobs and reset check for null before cancelling.
     */
    public Job telegramAuthJob;
    public Job telegramPollJob;
    public Job passwordResetJob;

    public RegistrationViewModel(Application application) {
        super(application);
        this.authRepository = new AuthRepository(application);
        this.googleSignInHelper = new GoogleSignInHelper(application);
        this.telegramRepository = new TelegramRepository(application);
        this.analyticsManager = AnalyticsManager.Companion.getInstance(application);
        // Starting state: an empty errors map, reset step NONE and empty strings for the text
        // inputs, so the text fields start empty rather than null.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new AuthUiState(false, true, false, null, null, false, false, true, false, null, MapsKt.emptyMap(), false, false, null, "", "", "", "", false, false, null, false, null, false, false, 0, false, null, PasswordResetStep.NONE, "", "", null, "", "", 0, null, false));
        this.mutableUiState = state;
        this.uiState = FlowKt.asStateFlow(state);
        // ProbeRequest starts as soon as the ViewModel is created; it runs in viewModelScope, so
        // it is cancelled with that scope when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProbeRequest(this));
    }

    public final void reset() {
        // The running reset job is cancelled before the state is rewritten, so it does not keep
        // going after the flow has been returned to its starting values.
        Job job = this.passwordResetJob;
        if (job != null) {
            job.cancel(null);
        }
        MutableStateFlow state = this.mutableUiState;
        // Passes the same tail of values as the constructor (step NONE, empty strings, zero, null,
        // false) together with an empty errors map.
        state.setValue(AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, MapsKt.emptyMap(), false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, PasswordResetStep.NONE, "", "", null, "", "", 0, null, false, 268433919, 0));
    }

    /**
     * Validates the form, then starts a sign-up coroutine. The rules depend on
     * authRepository.isCredentialMode(): outside credential mode a name is required as well, while
     * in credential mode only the email and the two passwords are checked.
     */
    public final void submitRegistration() {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState uiState = (AuthUiState) state.getValue();
        Context context = this.getApplication();
        if (!this.authRepository.isCredentialMode()) {
            String name = uiState.name;
            String email = uiState.email;
            // A name is derived only when the name is blank and the email is not; a blank email
            // leaves the name blank, and the name check below then reports it.
            if (StringChecks.isBlankText(name) && !StringChecks.isBlankText(email)) {
                // Without a name, the local part of the e-mail address is used instead
                String derivedName = StringChecks.substringBefore(email, "@");
                AuthUiState copy = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, null, false, null, null, null, null, derivedName, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -131073, 31);
                state.setValue(copy);
            }
            // Read again after the possible update, so the name check sees the derived name and
            // not the stale blank one.
            AuthUiState state2 = (AuthUiState) state.getValue();
            Context application = this.getApplication();
            // A LinkedHashMap keeps insertion order (name, email, password,
            // password_confirmation), so iterating it follows the form's order; each value is a
            // one-element list holding a localized message.
            Map map = new LinkedHashMap<>();
            String name2 = state2.name;
            String email2 = state2.email;
            String password = state2.password;
            if (StringChecks.isBlankText(name2)) {
                map.put("name", CollectionsKt.listOf(application.getString(R.string.validation_name_required)));
            }
            // The blank and malformed cases exclude each other: a blank address gets only the
            // required message, never the format message as well.
            if (StringChecks.isBlankText(email2)) {
                map.put("email", CollectionsKt.listOf(application.getString(R.string.validation_email_required)));
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email2).matches()) {
                map.put("email", CollectionsKt.listOf(application.getString(R.string.validation_email_invalid)));
            }
            if (StringChecks.isBlankText(password)) {
                map.put("password", CollectionsKt.listOf(application.getString(R.string.validation_password_required)));
            } else if (password.length() < 6) {
                map.put("password", CollectionsKt.listOf(application.getString(R.string.validation_password_min_length)));
            }
            // Exact, case-sensitive comparison that runs even when the password check already
            // failed: "Abc123" against "abc123" adds its own error, while two blank values are
            // equal and add none.
            if (!state2.passwordConfirmation.equals(password)) {
                map.put("password_confirmation", CollectionsKt.listOf(application.getString(R.string.validation_passwords_not_match)));
            }
            // Any error ends the call here: the map is published and no coroutine starts, so
            // nothing is sent until every field passes.
            if (!map.isEmpty()) {
                state.setValue(AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, map, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1025, 31));
                return;
            }
            // The coroutine receives state2, the snapshot validated above, including any derived
            // name.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegistrationCoroutine(this, state2));
            return;
        }
        // Credential mode applies the same email and password rules minus the name and derives no
        // name; it works on the uiState snapshot read at entry.
        Map map = new LinkedHashMap<>();
        String email = uiState.email;
        String password = uiState.password;
        if (StringChecks.isBlankText(email)) {
            map.put("email", CollectionsKt.listOf(context.getString(R.string.validation_email_required)));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(uiState.email).matches()) {
            map.put("email", CollectionsKt.listOf(context.getString(R.string.validation_email_invalid)));
        }
        if (StringChecks.isBlankText(password)) {
            map.put("password", CollectionsKt.listOf(context.getString(R.string.validation_password_required)));
        } else if (password.length() < 6) {
            map.put("password", CollectionsKt.listOf(context.getString(R.string.validation_password_min_length)));
        }
        if (!uiState.passwordConfirmation.equals(password)) {
            map.put("password_confirmation", CollectionsKt.listOf(context.getString(R.string.validation_passwords_not_match)));
        }
        // As above, errors are published and nothing is launched.
        if (!map.isEmpty()) {
            AuthUiState copy = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, map, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1025, 31);
            state.setValue(copy);
            return;
        }
        // Reached only with an empty errors map; the coroutine gets the snapshot read at entry.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new EmailRegistrationCoroutine(this, uiState, null));
    }

    public final void dismissEmailConflictDialog() {
        MutableStateFlow state = this.mutableUiState;
        state.setValue(AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -6291457, 31));
    }

    public final void clearSuccess() {
        MutableStateFlow state = this.mutableUiState;
        state.setValue(AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -67108865, 31));
    }

    /**
     * Login only checks presence: email and password must be non-blank, with no format or length
     * rules. An email of "x" therefore passes and goes to PaymentLoginCoordinator.
     */
    public final void submitLogin() {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState uiState = (AuthUiState) state.getValue();
        Application application = this.getApplication();
        Map map = new LinkedHashMap<>();
        if (StringChecks.isBlankText(uiState.email)) {
            map.put("email", CollectionsKt.listOf(application.getString(R.string.validation_email_required)));
        }

        if (StringChecks.isBlankText(uiState.password)) {
            map.put("password", CollectionsKt.listOf(application.getString(R.string.validation_password_required)));
        }

        if (!map.isEmpty()) {
            state.setValue(AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, map, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1025, 31));
        }
        else {
            // The coordinator receives the snapshot read at entry and the application.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentLoginCoordinator(this, uiState, application));
        }
    }

    /**
     * Validates the forgot-password address in two steps (blank, then the Patterns.EMAIL_ADDRESS
     * format) and launches ResetEmailCoroutine only when both pass.
     */
    public final void requestPasswordReset() {
        MutableStateFlow state = this.mutableUiState;
        String resetEmail = ((AuthUiState) state.getValue()).resetEmail;
        Context context = this.getApplication();
        if (StringChecks.isBlankText(resetEmail)) {
            List list = CollectionsKt.listOf(context.getString(R.string.validation_email_required));
            // The map passed on holds only the email entry, built with mapOf rather than derived
            // from the current errors.
            AuthUiState copy = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, MapsKt.mapOf(new Pair("email", list)), false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1025, 31);
            state.setValue(copy);
        }
        else if (!Patterns.EMAIL_ADDRESS.matcher(resetEmail).matches()) {
            List invalidList = CollectionsKt.listOf(context.getString(R.string.validation_email_invalid));
            AuthUiState invalidCopy = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, MapsKt.mapOf(new Pair("email", invalidList)), false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1025, 31);
            state.setValue(invalidCopy);
        }
        else {
            // The address is sent exactly as typed; nothing here trims it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetEmailCoroutine(this, resetEmail));
        }
    }

    /**
     * Checks the two new-password fields first and the reset token second, so a missing token is
     * reported only once the fields themselves are valid.
     */
    public final void submitNewPassword() {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState uiState = (AuthUiState) state.getValue();
        Application application = this.getApplication();
        Map errors = new LinkedHashMap<>();
        // The minimum is 8 here and 6 at registration: a 7-character new password is rejected even
        // though it would pass sign-up.
        if (uiState.newPassword.length() < 8) {
            errors.put("password", CollectionsKt.listOf(application.getString(R.string.password_reset_min_length)));
        }

        if (!uiState.newPasswordConfirmation.equals(uiState.newPassword)) {
            errors.put("password_confirmation", CollectionsKt.listOf(application.getString(R.string.validation_passwords_not_match)));
        }

        if (!errors.isEmpty()) {
            state.setValue(AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, errors, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1025, 31));
            return;
        }

        // A missing token goes into the single inline error string, not the per-field map, and
        // nothing is launched.
        if (uiState.resetToken == null) {
            String inlineError = application.getString(R.string.password_reset_error_invalid_token);
            AuthUiState errorState = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, inlineError, null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -513, 31);
            state.setValue(errorState);
            return;
        }

        // PasswordResetCoroutine receives the validated snapshot, which holds the token and the
        // new password, along with the application.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PasswordResetCoroutine(this, uiState, application));
    }

    public final void consumeRegistrationSuccess() {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState cleared = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -262145, 31);
        state.setValue(cleared);
    }

    public final void setEmail(String email) {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState uiState = (AuthUiState) state.getValue();
        // MapsKt.minus returns a new map without the email key, so the other fields' messages stay
        // and the current map is not changed.
        Map errors = MapsKt.minus(((AuthUiState) state.getValue()).validationErrors, "email");
        AuthUiState copy = AuthUiState.copy$default(uiState, false, false, false, null, null, false, false, false, false, null, errors, false, null, email, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -17409, 31);
        state.setValue(copy);
    }

    public final void setPassword(String password) {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState uiState = (AuthUiState) state.getValue();
        // Only the password key is removed: a password_confirmation error from the last submit
        // stays until the confirmation field changes or the form is submitted again.
        Map map = MapsKt.minus(((AuthUiState) state.getValue()).validationErrors, "password");
        AuthUiState copy = AuthUiState.copy$default(uiState, false, false, false, null, null, false, false, false, false, null, map, false, null, null, password, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -33793, 31);
        state.setValue(copy);
    }

    public final void startTelegramSignIn(Context activityContext) {
        // The install check uses the repository's context; activityContext is only passed on to
        // TelegramSignInRunner.
        Context context = this.telegramRepository.context;
        // Either the official Telegram app or Telegram X must be installed
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent; a normal
            // return is all that matters, and the returned info is discarded.
            context.getPackageManager().getPackageInfo("org.telegram.messenger", 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            try {
                // Reached only when the first package is missing; if this one is found, control
                // falls through to the launch below.
                context.getPackageManager().getPackageInfo("org.thunderdog.challegram", 0);
            }
            catch (PackageManager.NameNotFoundException e1) {
                // Neither app is installed: a flag is set in state, the user is told, and no
                // sign-in coroutine is launched.
                MutableStateFlow state = this.mutableUiState;
                AuthUiState copy = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, true, null, null, null, null, null, null, null, 0, null, false, -67108865, 31);
                state.setValue(copy);
                NotificationData.showError(context.getString(R.string.telegram_not_installed_message));
                return;
            }
        }
        // Reached when either package lookup succeeded.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TelegramSignInRunner(this, activityContext));
    }

    /**
     * Opens the forgot-password flow: passes the current email along with step EMAIL_INPUT, empty
     * strings for the other reset inputs and an empty errors map.
     */
    public final void showEmailInput() {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState uiState = (AuthUiState) state.getValue();
        String email = ((AuthUiState) state.getValue()).email;
        AuthUiState copy = AuthUiState.copy$default(uiState, false, false, false, null, null, false, false, false, false, null, MapsKt.emptyMap(), false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, PasswordResetStep.EMAIL_INPUT, email, "", null, "", "", 0, null, false, 268433919, 0);
        state.setValue(copy);
    }

    /**
     * Cancels both Telegram jobs but leaves the fields pointing at them; cancelling a Job that has
     * finished or was already cancelled has no effect, so repeated calls do nothing more.
     */
    public final void cancelJobs() {
        Job authJob = this.telegramAuthJob;
        if (authJob != null) {
            authJob.cancel(null);
        }
        Job pollJob = this.telegramPollJob;
        if (pollJob != null) {
            pollJob.cancel(null);
        }

        MutableStateFlow state = this.mutableUiState;
        AuthUiState copy = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -134217729, 31);
        state.setValue(copy);
    }

    /**
     * Checks the verification code's length after stripping spaces, then hands the stripped code
     * to ResetCodeVerifier.
     */
    public final void submitResetCode() {
        MutableStateFlow state = this.mutableUiState;
        // Only plain spaces are removed: "123 456" becomes "123456" and passes, while a tab or
        // other whitespace stays and counts toward the length.
        String resetCode = StringsKt.replace(((AuthUiState) state.getValue()).resetCode, " ", "", false);
        Context context = this.getApplication();
        // Any length other than 6 after stripping ("12345" or "1234567") writes the inline error
        // string instead of launching; this check does not look at whether the characters are
        // digits.
        if (resetCode.length() != 6) {
            AuthUiState copy = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, context.getString(R.string.password_reset_invalid_code_length), null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -513, 31);
            state.setValue(copy);
        }
        else {
            // The verifier gets the stripped code, not the text as typed.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetCodeVerifier(this, resetCode));
        }
    }

    /** Typed into the registration form's name field; drops the field's error. */
    public final void setName(String value) {
        MutableStateFlow state = this.mutableUiState;
        state.setValue(AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, MapsKt.minus(((AuthUiState) state.getValue()).validationErrors, "name"), false, null, null, null, null, value, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -132097, 31));
    }

    /** Typed into the confirmation field; drops the field's error. */
    public final void setPasswordConfirmation(String value) {
        MutableStateFlow state = this.mutableUiState;
        state.setValue(AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, MapsKt.minus(((AuthUiState) state.getValue()).validationErrors, "password_confirmation"), false, null, null, null, value, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -66561, 31));
    }

    /** Typed into the forgot-password e-mail field; drops the field's error. */
    public final void setResetEmail(String value) {
        MutableStateFlow state = this.mutableUiState;
        state.setValue(AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, MapsKt.minus(((AuthUiState) state.getValue()).validationErrors, "email"), false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, value, null, null, null, null, 0, null, false, -536871937, 31));
    }

    /** Typed into the verify-code field. */
    public final void setResetCode(String value) {
        MutableStateFlow state = this.mutableUiState;
        // Unlike the other setters, this one passes no errors map and removes no key.
        state.setValue(AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, value, null, null, null, 0, null, false, -1073741825, 31));
    }

    /** Typed into the new-password field; drops the field's error. */
    public final void setNewPassword(String value) {
        MutableStateFlow state = this.mutableUiState;
        // Drops the "password" key, the same key the login, registration and new-password checks
        // write.
        state.setValue(AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, MapsKt.minus(((AuthUiState) state.getValue()).validationErrors, "password"), false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, value, null, 0, null, false, -1025, 30));
    }

    /** Typed into the new-password confirmation field; drops the field's error. */
    public final void setNewPasswordConfirmation(String value) {
        MutableStateFlow state = this.mutableUiState;
        state.setValue(AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, MapsKt.minus(((AuthUiState) state.getValue()).validationErrors, "password_confirmation"), false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, value, 0, null, false, -1025, 29));
    }

    /**
     * Before a sign-in from outside the screens (the tordalix://auth/ link) and at a log-out: the
     * previous outcome, errors and Telegram wait are cleared, so the screens see only the next
     * sign-in's result.
     */
    public final void prepareForLogin() {
        // cancelJobs runs first and writes its own state update, so two values are set in a row;
        // StateFlow conflates, so a slow collector may see only the second.
        cancelJobs();
        MutableStateFlow state = this.mutableUiState;
        state.setValue(AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, MapsKt.emptyMap(), false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -25429573, 31));
    }

    /** "Sign in with Google": the account chooser, then the backend (GoogleSignInCoroutine). */
    public final void signInWithGoogle(Context activityContext) {
        // Nothing is validated or cancelled first; the activity context goes straight to the
        // coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoogleSignInCoroutine(this, activityContext));
    }
}
