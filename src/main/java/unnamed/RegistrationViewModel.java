package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Patterns;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.tordalix.app.R;
import com.tordalix.app.data.analytics.AnalyticsManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the sign-in, registration and password-reset UI state. Every submit method validates the
 * current state synchronously and launches a coroutine only when no errors were found. Field
 * errors go into a map keyed "name", "email", "password" or "password_confirmation".
 */
public final class RegistrationViewModel extends AndroidViewModel {
    public final AuthRepository authRepository;
    public final GoogleSignInHelper googleSignInHelper;
    public final TelegramRepository telegramRepository;
    public final AnalyticsManager analyticsManager;
    public final MutableStateFlow mutableUiState;
    public final FusibleFlow uiStateFlow;
    public JobHolder telegramAuthJob;
    public JobHolder telegramPollJob;
    public JobHolder passwordResetJob;

    public RegistrationViewModel(Application application) {
        super(application);
        this.authRepository = new AuthRepository(application);
        this.googleSignInHelper = new GoogleSignInHelper(application);
        this.telegramRepository = new TelegramRepository(application);
        this.analyticsManager = AnalyticsManager.Companion.getInstance(application);
        // Initial state: empty errors map, PasswordResetStep.NONE and empty reset text fields.
        MutableStateFlow state = ClientBuilder.createState(new AuthUiState(false, true, false, null, null, false, false, true, false, null, EmptyMap.INSTANCE, false, false, null, "", "", "", "", false, false, null, false, null, false, false, 0, false, null, PasswordResetStep.NONE, "", "", null, "", "", 0, null, false));
        this.mutableUiState = state;
        this.uiStateFlow = new FusibleFlow(state);
        // Runs in viewModelScope, so this startup probe is cancelled together with the ViewModel.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new ProbeRequest(this, null, 0), 3);
    }

    /**
     * Cancels a pending reset job first so its late result cannot land after the reset. The step
     * goes back to NONE and the reset text fields go back to "".
     */
    public final void reset() {
        Job job = this.passwordResetJob;
        if (job != null) {
            job.cancel(null);
        }
        MutableStateFlow state = this.mutableUiState;
        state.compareAndSet(null, AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, EmptyMap.INSTANCE, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, PasswordResetStep.NONE, "", "", null, "", "", 0, null, false, 268433919, 0));
    }

    public final void submitRegistration() {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState uiState = (AuthUiState) state.getValue();
        Context context = this.getApplication();
        // Outside credential mode a name is also required, and it may be derived from the e-mail
        // first. Credential mode checks only e-mail, password and confirmation.
        if (!this.authRepository.isCredentialMode()) {
            String name = uiState.name;
            String email = uiState.email;
            if (StringChecks.isBlankText(name) && !StringChecks.isBlankText(email)) {
                // Without a name, the local part of the e-mail address is used instead
                String derivedName = StringChecks.substringBefore(email, "@");
                AuthUiState copy = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, null, false, null, null, null, null, derivedName, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -131073, 31);
                state.compareAndSet(null, copy);
            }
            // State is read again so the checks below see the derived name rather than the blank
            // one in uiState.
            AuthUiState state2 = (AuthUiState) state.getValue();
            Context application = this.getApplication();
            // LinkedHashMap keeps errors in check order: name, e-mail, password, confirmation.
            // Each field gets a one-element list, so it shows at most one message.
            Map map = new LinkedHashMap<>();
            String name2 = state2.name;
            String email2 = state2.email;
            String password = state2.password;
            if (StringChecks.isBlankText(name2)) {
                map.put("name", ListFactory.listOf(application.getString(R.string.validation_name_required)));
            }
            if (StringChecks.isBlankText(email2)) {
                map.put("email", ListFactory.listOf(application.getString(R.string.validation_email_required)));
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email2).matches()) {
                map.put("email", ListFactory.listOf(application.getString(R.string.validation_email_invalid)));
            }
            if (StringChecks.isBlankText(password)) {
                map.put("password", ListFactory.listOf(application.getString(R.string.validation_password_required)));
            } else if (password.length() < 6) {
                map.put("password", ListFactory.listOf(application.getString(R.string.validation_password_min_length)));
            }
            // Exact, case-sensitive comparison. It runs even when the password is blank, so a
            // blank password with a non-blank confirmation reports two errors.
            if (!state2.passwordConfirmation.equals(password)) {
                map.put("password_confirmation", ListFactory.listOf(application.getString(R.string.validation_passwords_not_match)));
            }
            // Any error stops the submit. The whole errors map is replaced, not merged, and no
            // coroutine starts.
            if (!map.isEmpty()) {
                state.compareAndSet(null, AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, map, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1025, 31));
                return;
            }
            // The coroutine gets the validated snapshot, not a later state.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new RegistrationCoroutine(this, state2, null, 3), 3);
            return;
        }
        // Credential mode: the same e-mail and password rules, with no name, using the state
        // captured on entry.
        Map map = new LinkedHashMap<>();
        String email = uiState.email;
        String password = uiState.password;
        if (StringChecks.isBlankText(email)) {
            map.put("email", ListFactory.listOf(context.getString(R.string.validation_email_required)));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(uiState.email).matches()) {
            map.put("email", ListFactory.listOf(context.getString(R.string.validation_email_invalid)));
        }
        if (StringChecks.isBlankText(password)) {
            map.put("password", ListFactory.listOf(context.getString(R.string.validation_password_required)));
        } else if (password.length() < 6) {
            map.put("password", ListFactory.listOf(context.getString(R.string.validation_password_min_length)));
        }
        if (!uiState.passwordConfirmation.equals(password)) {
            map.put("password_confirmation", ListFactory.listOf(context.getString(R.string.validation_passwords_not_match)));
        }
        if (!map.isEmpty()) {
            AuthUiState copy = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, map, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1025, 31);
            state.compareAndSet(null, copy);
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new EmailRegistrationCoroutine(this, uiState, null), 3);
    }

    public final void clearErrors() {
        MutableStateFlow state = this.mutableUiState;
        state.compareAndSet(null, AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -6291457, 31));
    }

    public final void clearSuccess() {
        MutableStateFlow state = this.mutableUiState;
        state.compareAndSet(null, AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -67108865, 31));
    }

    /**
     * Login checks presence only. There is no e-mail format or password length check here.
     */
    public final void submitLogin() {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState uiState = (AuthUiState) state.getValue();
        Application application = this.getApplication();
        Map map = new LinkedHashMap<>();
        if (StringChecks.isBlankText(uiState.email)) {
            map.put("email", ListFactory.listOf(application.getString(R.string.validation_email_required)));
        }

        if (StringChecks.isBlankText(uiState.password)) {
            map.put("password", ListFactory.listOf(application.getString(R.string.validation_password_required)));
        }

        if (!map.isEmpty()) {
            state.compareAndSet(null, AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, map, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1025, 31));
        }
        else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new PaymentLoginCoordinator(this, uiState, application, null), 3);
        }
    }

    /**
     * Validates resetEmail, not the login e-mail. On failure the errors map holds just one "email"
     * entry and earlier field errors are dropped.
     */
    public final void requestPasswordReset() {
        MutableStateFlow state = this.mutableUiState;
        String resetEmail = ((AuthUiState) state.getValue()).resetEmail;
        Context context = this.getApplication();
        if (StringChecks.isBlankText(resetEmail)) {
            List list = ListFactory.listOf(context.getString(R.string.validation_email_required));
            AuthUiState copy = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, CollectionCapacity.mapOf(new Pair("email", list)), false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1025, 31);
            state.compareAndSet(null, copy);
        }
        else if (!Patterns.EMAIL_ADDRESS.matcher(resetEmail).matches()) {
            List invalidList = ListFactory.listOf(context.getString(R.string.validation_email_invalid));
            AuthUiState invalidCopy = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, CollectionCapacity.mapOf(new Pair("email", invalidList)), false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1025, 31);
            state.compareAndSet(null, invalidCopy);
        }
        else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new ResetEmailCoroutine(this, resetEmail, null), 3);
        }
    }

    public final void submitNewPassword() {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState uiState = (AuthUiState) state.getValue();
        Application application = this.getApplication();
        Map errors = new LinkedHashMap<>();
        // Reset passwords need at least 8 characters, stricter than the 6 at registration. Both
        // checks run, so both errors can show at once.
        if (uiState.newPassword.length() < 8) {
            errors.put("password", ListFactory.listOf(application.getString(R.string.password_reset_min_length)));
        }

        if (!uiState.newPasswordConfirmation.equals(uiState.newPassword)) {
            errors.put("password_confirmation", ListFactory.listOf(application.getString(R.string.validation_passwords_not_match)));
        }

        if (!errors.isEmpty()) {
            state.compareAndSet(null, AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, errors, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1025, 31));
            return;
        }

        // The token is checked only after the fields pass. A missing token is reported as an
        // inline message, not in the errors map.
        if (uiState.resetToken == null) {
            String inlineError = application.getString(R.string.password_reset_error_invalid_token);
            AuthUiState errorState = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, inlineError, null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -513, 31);
            state.compareAndSet(null, errorState);
            return;
        }

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new PasswordResetCoroutine(this, uiState, application, null), 3);
    }

    public final void clearResetState() {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState cleared = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -262145, 31);
        state.compareAndSet(null, cleared);
    }

    /**
     * Only the "email" error is removed, so errors on other fields stay visible while the user
     * types.
     */
    public final void setEmail(String email) {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState uiState = (AuthUiState) state.getValue();
        Map errors = CollectionCapacity.minusKey(((AuthUiState) state.getValue()).errors, "email");
        AuthUiState copy = AuthUiState.copy$default(uiState, false, false, false, null, null, false, false, false, false, null, errors, false, null, email, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -17409, 31);
        state.compareAndSet(null, copy);
    }

    /**
     * Only the "password" error is removed. A "password_confirmation" error stays until the next
     * submit.
     */
    public final void setPassword(String password) {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState uiState = (AuthUiState) state.getValue();
        Map map = CollectionCapacity.minusKey(((AuthUiState) state.getValue()).errors, "password");
        AuthUiState copy = AuthUiState.copy$default(uiState, false, false, false, null, null, false, false, false, false, null, map, false, null, null, password, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -33793, 31);
        state.compareAndSet(null, copy);
    }

    /**
     * Installation is checked through the repository's context. activityContext is only handed to
     * the sign-in runner.
     */
    public final void startTelegramSignIn(Context activityContext) {
        Context context = this.telegramRepository.context;
        // Either the official Telegram app or Telegram X must be installed
        try {
            context.getPackageManager().getPackageInfo("org.telegram.messenger", 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            // The second package is checked only when the first is missing.
            try {
                context.getPackageManager().getPackageInfo("org.thunderdog.challegram", 0);
            }
            catch (PackageManager.NameNotFoundException e1) {
                // Neither app is installed: a flag is set in state and no sign-in coroutine is
                // launched.
                MutableStateFlow state = this.mutableUiState;
                AuthUiState copy = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, null, null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, true, null, null, null, null, null, null, null, 0, null, false, -67108865, 31);
                state.compareAndSet(null, copy);
                return;
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new TelegramSignInRunner(this, activityContext, null), 3);
    }

    /**
     * Starts the reset flow at EMAIL_INPUT with the reset e-mail prefilled from the login e-mail.
     * Errors and the other reset fields are cleared.
     */
    public final void showEmailInput() {
        MutableStateFlow state = this.mutableUiState;
        AuthUiState uiState = (AuthUiState) state.getValue();
        String email = ((AuthUiState) state.getValue()).email;
        AuthUiState copy = AuthUiState.copy$default(uiState, false, false, false, null, null, false, false, false, false, null, EmptyMap.INSTANCE, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, PasswordResetStep.EMAIL_INPUT, email, "", null, "", "", 0, null, false, 268433919, 0);
        state.compareAndSet(null, copy);
    }

    /**
     * Both jobs are null-checked because either may never have been started.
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
        state.compareAndSet(null, copy);
    }

    public final void submitResetCode() {
        MutableStateFlow state = this.mutableUiState;
        // Only plain spaces are stripped, so "123 456" becomes "123456" and is accepted.
        String resetCode = TextReplacer.replace(((AuthUiState) state.getValue()).resetCode, " ", "");
        Context context = this.getApplication();
        // Exactly 6 characters are required after stripping. Their content, for example digits
        // only, is not checked here.
        if (resetCode.length() != 6) {
            AuthUiState copy = AuthUiState.copy$default((AuthUiState) state.getValue(), false, false, false, null, null, false, false, false, false, context.getString(R.string.password_reset_invalid_code_length), null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -513, 31);
            state.compareAndSet(null, copy);
        }
        else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, new ResetCodeVerifier(this, resetCode, null), 3);
        }
    }
}
