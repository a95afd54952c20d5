/*
 * Holds one immutable snapshot of the authentication screen: loading and initialization flags,
 * trial and registration status, login and registration form input, Google and Telegram sign-in
 * progress, and the password reset flow. All 37 fields are public final and set once by the
 * constructor. Changing state therefore means building a new instance, which copy$default does by
 * taking each field either from an existing state or from its own argument, as chosen by two bit
 * masks. equals and hashCode cover all 37 fields, so two snapshots are equal only when each field
 * matches, and toString prints each field in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

/**
 * Instances never change after construction, so any holder can read any field at any time, and
 * every update produces a separate object.
 */
public final class AuthUiState {
    public final boolean isLoading;
    // Флаг начальной инициализации
    public final boolean isInitializing;
    // Состояния аутентификации
    public final boolean isAuthenticated;
    public final Integer trialDaysRemaining; // остаток дней пробного периода
    public final String trialExpiresAt; // дата/время окончания пробного периода
    public final boolean isTrialExpired; // пробный период истёк
    public final boolean isRegistered;
    public final boolean isTrial;
    public final boolean showRegistrationReminder;
    /**
     * Nullable: equals compares it with a null-safe check and hashCode counts null as 0.
     */
    public final String error;
    /**
     * Raw Map with no type parameters that must not be null, since the constructor rejects null
     * here and hashCode calls its hashCode directly. Equality of two states depends on the map's
     * own equals.
     */
    public final Map validationErrors;
    public final boolean needsRegistration;
    /**
     * copy$default has no parameter for this field: it is carried over from the source state only
     * when mask bit 4096 is set.
     */
    public final boolean needsCredentialLogin;
    /**
     * Nullable, like trialExpiresAt, error, googleUserEmail, emailConflictMessage,
     * telegramConfirmationCode and resetToken, and copy$default does not null-check it.
     */
    public final String vlessUri;
    /**
     * email, password, passwordConfirmation and name are required non-null by copy$default and are
     * hashed without a null guard. The constructor does not check them, so direct construction
     * must pass non-null strings.
     */
    public final String email;
    public final String password;
    public final String passwordConfirmation;
    public final String name;
    public final boolean registrationSuccess;
    public final boolean isGoogleSignInLoading;
    public final String googleUserEmail;
    public final boolean showEmailConflictDialog;
    public final String emailConflictMessage;
    public final boolean isTelegramSignInLoading;
    public final boolean telegramPollingActive;
    /**
     * telegramSessionTimeRemaining and resendCooldownSeconds are plain ints, unlike
     * codeAttemptsRemaining, so they cannot be absent. They are compared numerically in equals and
     * hashed with Integer.hashCode, which is the value itself.
     */
    public final int telegramSessionTimeRemaining;
    public final boolean telegramNotInstalled;
    public final String telegramConfirmationCode;
    /**
     * Required non-null and checked in both the constructor and copy$default. equals compares it
     * by reference with != rather than through equals.
     */
    public final PasswordResetStep passwordResetStep;
    public final String resetEmail;
    public final String resetCode;
    /**
     * resetToken is the one reset-flow string that may be null: it is not null-checked, and
     * hashCode guards it, unlike resetEmail, resetCode, newPassword and newPasswordConfirmation.
     */
    public final String resetToken;
    public final String newPassword;
    public final String newPasswordConfirmation;
    public final int resendCooldownSeconds;
    /**
     * Nullable Integer: null and any number differ under equals, and null hashes as 0.
     */
    public final Integer codeAttemptsRemaining;
    public final boolean passwordResetSuccess;

    /**
     * Only validationErrors and passwordResetStep are null-checked, and this happens before any
     * field is assigned. Arguments are positional in field declaration order, and copy$default
     * passes them in that same order.
     */
    public AuthUiState(boolean isLoading, boolean isInitializing, boolean isAuthenticated, Integer trialDaysRemaining, String trialExpiresAt, boolean isTrialExpired, boolean isRegistered, boolean isTrial, boolean showRegistrationReminder, String error, Map validationErrors, boolean needsRegistration, boolean needsCredentialLogin, String vlessUri, String email, String password, String passwordConfirmation, String name, boolean registrationSuccess, boolean isGoogleSignInLoading, String googleUserEmail, boolean showEmailConflictDialog, String emailConflictMessage, boolean isTelegramSignInLoading, boolean telegramPollingActive, int telegramSessionTimeRemaining, boolean telegramNotInstalled, String telegramConfirmationCode, PasswordResetStep passwordResetStep, String resetEmail, String resetCode, String resetToken, String newPassword, String newPasswordConfirmation, int resendCooldownSeconds, Integer codeAttemptsRemaining, boolean passwordResetSuccess) {
        Intrinsics.checkNotNullParameter(validationErrors, "validationErrors");
        Intrinsics.checkNotNullParameter(passwordResetStep, "passwordResetStep");
        this.isLoading = isLoading;
        this.isInitializing = isInitializing;
        this.isAuthenticated = isAuthenticated;
        this.trialDaysRemaining = trialDaysRemaining;
        this.trialExpiresAt = trialExpiresAt;
        this.isTrialExpired = isTrialExpired;
        this.isRegistered = isRegistered;
        this.isTrial = isTrial;
        this.showRegistrationReminder = showRegistrationReminder;
        this.error = error;
        this.validationErrors = validationErrors;
        this.needsRegistration = needsRegistration;
        this.needsCredentialLogin = needsCredentialLogin;
        this.vlessUri = vlessUri;
        this.email = email;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
        this.name = name;
        this.registrationSuccess = registrationSuccess;
        this.isGoogleSignInLoading = isGoogleSignInLoading;
        this.googleUserEmail = googleUserEmail;
        this.showEmailConflictDialog = showEmailConflictDialog;
        this.emailConflictMessage = emailConflictMessage;
        this.isTelegramSignInLoading = isTelegramSignInLoading;
        this.telegramPollingActive = telegramPollingActive;
        this.telegramSessionTimeRemaining = telegramSessionTimeRemaining;
        this.telegramNotInstalled = telegramNotInstalled;
        this.telegramConfirmationCode = telegramConfirmationCode;
        this.passwordResetStep = passwordResetStep;
        this.resetEmail = resetEmail;
        this.resetCode = resetCode;
        this.resetToken = resetToken;
        this.newPassword = newPassword;
        this.newPasswordConfirmation = newPasswordConfirmation;
        this.resendCooldownSeconds = resendCooldownSeconds;
        this.codeAttemptsRemaining = codeAttemptsRemaining;
        this.passwordResetSuccess = passwordResetSuccess;
    }

    /**
     * Accessors exist for eight fields only; the rest are read straight from the public final
     * fields.
     */
    public final String getEmail() {
        return this.email;
    }

    public final String getPassword() {
        return this.password;
    }

    public final boolean isTelegramPollingActive() {
        return this.telegramPollingActive;
    }

    public final int getTelegramSessionTimeRemaining() {
        return this.telegramSessionTimeRemaining;
    }

    public final Map getValidationErrors() {
        return this.validationErrors;
    }

    public final boolean isGoogleSignInLoading() {
        return this.isGoogleSignInLoading;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isTelegramSignInLoading() {
        return this.isTelegramSignInLoading;
    }

    // Биты mask и extraMask указывают, какие поля взять из state вместо аргументов
    public static AuthUiState copy$default(AuthUiState state, boolean isLoading, boolean isInitializing, boolean isAuthenticated, Integer trialDaysRemaining, String trialExpiresAt, boolean isTrialExpired, boolean isRegistered, boolean isTrial, boolean showRegistrationReminder, String error, Map validationErrors, boolean needsRegistration, String vlessUri, String email, String password, String passwordConfirmation, String name, boolean registrationSuccess, boolean isGoogleSignInLoading, String googleUserEmail, boolean showEmailConflictDialog, String emailConflictMessage, boolean isTelegramSignInLoading, boolean telegramPollingActive, int telegramSessionTimeRemaining, boolean telegramNotInstalled, String telegramConfirmationCode, PasswordResetStep passwordResetStep, String resetEmail, String resetCode, String resetToken, String newPassword, String newPasswordConfirmation, int resendCooldownSeconds, Integer codeAttemptsRemaining, boolean passwordResetSuccess, int mask, int extraMask) {
        // One local holds the chosen value for each field. Bit i of mask selects the i-th field in
        // declaration order (isLoading is bit 0, resetToken is bit 31), and bits 0–4 of extraMask
        // continue from newPassword through passwordResetSuccess. Example: to change only email, a
        // caller passes mask = ~16384 (every bit except bit 14) and extraMask = 31. The other 36
        // fields then come from state and email comes from its argument.
        boolean resolvedIsLoading;
        boolean resolvedIsInitializing;
        boolean resolvedIsAuthenticated;
        Integer resolvedTrialDaysRemaining;
        String resolvedTrialExpiresAt;
        boolean resolvedIsTrialExpired;
        boolean resolvedIsRegistered;
        boolean resolvedIsTrial;
        boolean resolvedShowRegReminder;
        String resolvedError;
        Map resolvedValidationErrors;
        boolean resolvedNeedsRegistration;
        boolean resolvedNeedsCredentialLogin;
        String resolvedVlessUri;
        String resolvedEmail;
        String resolvedPassword;
        String resolvedPasswordConfirmation;
        String resolvedName;
        boolean resolvedRegistrationSuccess;
        boolean resolvedIsGoogleSignInLoading;
        String resolvedGoogleUserEmail;
        boolean resolvedShowEmailConflictDialog;
        String resolvedEmailConflictMessage;
        boolean resolvedIsTelegramSignInLoading;
        boolean resolvedTelegramPollingActive;
        int resolvedTelegramSessionTimeRemaining;
        boolean resolvedTelegramNotInstalled;
        String resolvedTelegramConfirmationCode;
        PasswordResetStep resolvedPasswordResetStep;
        String resolvedResetEmail;
        String resolvedResetCode;
        String resolvedResetToken;
        String resolvedNewPassword;
        String resolvedNewPasswordConfirmation;
        int resolvedResendCooldownSeconds;
        Integer resolvedCodeAttemptsRemaining;
        boolean resolvedPasswordResetSuccess;
        // A set bit means the source state's value is used and the argument is ignored. A clear
        // bit means the argument is used as given, including null for reference fields.
        if ((mask & 1) != 0) {
            resolvedIsLoading = state.isLoading;
        } else {
            resolvedIsLoading = isLoading;
        }
        if ((mask & 2) != 0) {
            resolvedIsInitializing = state.isInitializing;
        } else {
            resolvedIsInitializing = isInitializing;
        }
        if ((mask & 4) != 0) {
            resolvedIsAuthenticated = state.isAuthenticated;
        } else {
            resolvedIsAuthenticated = isAuthenticated;
        }
        if ((mask & 8) != 0) {
            resolvedTrialDaysRemaining = state.trialDaysRemaining;
        } else {
            resolvedTrialDaysRemaining = trialDaysRemaining;
        }
        if ((mask & 16) != 0) {
            resolvedTrialExpiresAt = state.trialExpiresAt;
        } else {
            resolvedTrialExpiresAt = trialExpiresAt;
        }
        if ((mask & 32) != 0) {
            resolvedIsTrialExpired = state.isTrialExpired;
        } else {
            resolvedIsTrialExpired = isTrialExpired;
        }
        if ((mask & 64) != 0) {
            resolvedIsRegistered = state.isRegistered;
        } else {
            resolvedIsRegistered = isRegistered;
        }
        if ((mask & 128) != 0) {
            resolvedIsTrial = state.isTrial;
        } else {
            resolvedIsTrial = isTrial;
        }
        if ((mask & 256) != 0) {
            resolvedShowRegReminder = state.showRegistrationReminder;
        } else {
            resolvedShowRegReminder = showRegistrationReminder;
        }
        if ((mask & 512) != 0) {
            resolvedError = state.error;
        } else {
            resolvedError = error;
        }
        if ((mask & 1024) != 0) {
            resolvedValidationErrors = state.validationErrors;
        } else {
            resolvedValidationErrors = validationErrors;
        }
        if ((mask & 2048) != 0) {
            resolvedNeedsRegistration = state.needsRegistration;
        } else {
            resolvedNeedsRegistration = needsRegistration;
        }
        // Bit 4096 belongs to needsCredentialLogin, which has no parameter, so the bit numbering
        // skips one position between needsRegistration (2048) and vlessUri (8192).
        if ((mask & 4096) != 0) {
            resolvedNeedsCredentialLogin = state.needsCredentialLogin;
        } else {
            // значение аргумента не используется: без бита всегда false
            resolvedNeedsCredentialLogin = false;
        }
        if ((mask & 8192) != 0) {
            resolvedVlessUri = state.vlessUri;
        } else {
            resolvedVlessUri = vlessUri;
        }
        if ((mask & 16384) != 0) {
            resolvedEmail = state.email;
        } else {
            resolvedEmail = email;
        }
        if ((mask & 32768) != 0) {
            resolvedPassword = state.password;
        } else {
            resolvedPassword = password;
        }
        // This is the same test with the operands swapped; & is commutative, so 65536 still
        // selects passwordConfirmation.
        if ((65536 & mask) != 0) {
            resolvedPasswordConfirmation = state.passwordConfirmation;
        } else {
            resolvedPasswordConfirmation = passwordConfirmation;
        }
        if ((131072 & mask) != 0) {
            resolvedName = state.name;
        } else {
            resolvedName = name;
        }
        if ((262144 & mask) != 0) {
            resolvedRegistrationSuccess = state.registrationSuccess;
        } else {
            resolvedRegistrationSuccess = registrationSuccess;
        }
        if ((524288 & mask) != 0) {
            resolvedIsGoogleSignInLoading = state.isGoogleSignInLoading;
        } else {
            resolvedIsGoogleSignInLoading = isGoogleSignInLoading;
        }
        if ((1048576 & mask) != 0) {
            resolvedGoogleUserEmail = state.googleUserEmail;
        } else {
            resolvedGoogleUserEmail = googleUserEmail;
        }
        if ((2097152 & mask) != 0) {
            resolvedShowEmailConflictDialog = state.showEmailConflictDialog;
        } else {
            resolvedShowEmailConflictDialog = showEmailConflictDialog;
        }
        if ((4194304 & mask) != 0) {
            resolvedEmailConflictMessage = state.emailConflictMessage;
        } else {
            resolvedEmailConflictMessage = emailConflictMessage;
        }
        if ((8388608 & mask) != 0) {
            resolvedIsTelegramSignInLoading = state.isTelegramSignInLoading;
        } else {
            resolvedIsTelegramSignInLoading = isTelegramSignInLoading;
        }
        if ((16777216 & mask) != 0) {
            resolvedTelegramPollingActive = state.telegramPollingActive;
        } else {
            resolvedTelegramPollingActive = telegramPollingActive;
        }
        if ((33554432 & mask) != 0) {
            resolvedTelegramSessionTimeRemaining = state.telegramSessionTimeRemaining;
        } else {
            resolvedTelegramSessionTimeRemaining = telegramSessionTimeRemaining;
        }
        if ((67108864 & mask) != 0) {
            resolvedTelegramNotInstalled = state.telegramNotInstalled;
        } else {
            resolvedTelegramNotInstalled = telegramNotInstalled;
        }
        if ((134217728 & mask) != 0) {
            resolvedTelegramConfirmationCode = state.telegramConfirmationCode;
        } else {
            resolvedTelegramConfirmationCode = telegramConfirmationCode;
        }
        if ((268435456 & mask) != 0) {
            resolvedPasswordResetStep = state.passwordResetStep;
        } else {
            resolvedPasswordResetStep = passwordResetStep;
        }
        if ((536870912 & mask) != 0) {
            resolvedResetEmail = state.resetEmail;
        } else {
            resolvedResetEmail = resetEmail;
        }
        if ((1073741824 & mask) != 0) {
            resolvedResetCode = state.resetCode;
        } else {
            resolvedResetCode = resetCode;
        }
        // Integer.MIN_VALUE is bit 31, the sign bit, so any negative mask takes resetToken from
        // state. mask is read as a 32-bit set, not as a number.
        if ((mask & Integer.MIN_VALUE) != 0) {
            resolvedResetToken = state.resetToken;
        } else {
            resolvedResetToken = resetToken;
        }
        // extraMask carries the five fields that do not fit in mask's 32 bits; bits with values
        // above 16 are never tested.
        if ((extraMask & 1) != 0) {
            resolvedNewPassword = state.newPassword;
        } else {
            resolvedNewPassword = newPassword;
        }
        if ((extraMask & 2) != 0) {
            resolvedNewPasswordConfirmation = state.newPasswordConfirmation;
        } else {
            resolvedNewPasswordConfirmation = newPasswordConfirmation;
        }
        if ((extraMask & 4) != 0) {
            resolvedResendCooldownSeconds = state.resendCooldownSeconds;
        } else {
            resolvedResendCooldownSeconds = resendCooldownSeconds;
        }
        if ((extraMask & 8) != 0) {
            resolvedCodeAttemptsRemaining = state.codeAttemptsRemaining;
        } else {
            resolvedCodeAttemptsRemaining = codeAttemptsRemaining;
        }
        if ((extraMask & 16) != 0) {
            resolvedPasswordResetSuccess = state.passwordResetSuccess;
        } else {
            resolvedPasswordResetSuccess = passwordResetSuccess;
        }
        // Non-null checks run after choosing between state and argument, so a null is caught
        // whichever source supplied it, and the failure names the field. Unchecked fields such as
        // error, vlessUri, resetToken and the two Integer counters may end up null.
        Intrinsics.checkNotNullParameter(resolvedValidationErrors, "validationErrors");
        Intrinsics.checkNotNullParameter(resolvedEmail, "email");
        Intrinsics.checkNotNullParameter(resolvedPassword, "password");
        Intrinsics.checkNotNullParameter(resolvedPasswordConfirmation, "passwordConfirmation");
        Intrinsics.checkNotNullParameter(resolvedName, "name");
        Intrinsics.checkNotNullParameter(resolvedPasswordResetStep, "passwordResetStep");
        Intrinsics.checkNotNullParameter(resolvedResetEmail, "resetEmail");
        Intrinsics.checkNotNullParameter(resolvedResetCode, "resetCode");
        Intrinsics.checkNotNullParameter(resolvedNewPassword, "newPassword");
        Intrinsics.checkNotNullParameter(resolvedNewPasswordConfirmation, "newPasswordConfirmation");
        // Argument order matches the constructor exactly, and the constructor repeats the checks
        // on validationErrors and passwordResetStep. The source state is left as it was.
        return new AuthUiState(resolvedIsLoading, resolvedIsInitializing, resolvedIsAuthenticated, resolvedTrialDaysRemaining, resolvedTrialExpiresAt, resolvedIsTrialExpired, resolvedIsRegistered, resolvedIsTrial, resolvedShowRegReminder, resolvedError, resolvedValidationErrors, resolvedNeedsRegistration, resolvedNeedsCredentialLogin, resolvedVlessUri, resolvedEmail, resolvedPassword, resolvedPasswordConfirmation, resolvedName, resolvedRegistrationSuccess, resolvedIsGoogleSignInLoading, resolvedGoogleUserEmail, resolvedShowEmailConflictDialog, resolvedEmailConflictMessage, resolvedIsTelegramSignInLoading, resolvedTelegramPollingActive, resolvedTelegramSessionTimeRemaining, resolvedTelegramNotInstalled, resolvedTelegramConfirmationCode, resolvedPasswordResetStep, resolvedResetEmail, resolvedResetCode, resolvedResetToken, resolvedNewPassword, resolvedNewPasswordConfirmation, resolvedResendCooldownSeconds, resolvedCodeAttemptsRemaining, resolvedPasswordResetSuccess);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: the same reference is equal without comparing 37 fields.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof AuthUiState)) {
            return false;
        }
        AuthUiState other2 = (AuthUiState) other;
        // Fields are compared in declaration order, and the method returns at the first
        // difference. Primitives use ==, and references use Intrinsics.areEqual, which treats two
        // nulls as equal.
        if (this.isLoading != other2.isLoading) {
            return false;
        }
        if (this.isInitializing != other2.isInitializing) {
            return false;
        }
        if (this.isAuthenticated != other2.isAuthenticated) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trialDaysRemaining, other2.trialDaysRemaining) || !Intrinsics.areEqual(this.trialExpiresAt, other2.trialExpiresAt)) {
            return false;
        }
        if (this.isTrialExpired != other2.isTrialExpired) {
            return false;
        }
        if (this.isRegistered != other2.isRegistered) {
            return false;
        }
        if (this.isTrial != other2.isTrial) {
            return false;
        }
        if (this.showRegistrationReminder != other2.showRegistrationReminder) {
            return false;
        }
        // validationErrors equality delegates to Map.equals, so two distinct maps with the same
        // entries match.
        if (!Intrinsics.areEqual(this.error, other2.error) || !Intrinsics.areEqual(this.validationErrors, other2.validationErrors)) {
            return false;
        }
        if (this.needsRegistration != other2.needsRegistration) {
            return false;
        }
        if (this.needsCredentialLogin != other2.needsCredentialLogin) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vlessUri, other2.vlessUri) || !Intrinsics.areEqual(this.email, other2.email) || !Intrinsics.areEqual(this.password, other2.password) || !Intrinsics.areEqual(this.passwordConfirmation, other2.passwordConfirmation) || !Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        if (this.registrationSuccess != other2.registrationSuccess) {
            return false;
        }
        if (this.isGoogleSignInLoading != other2.isGoogleSignInLoading || !Intrinsics.areEqual(this.googleUserEmail, other2.googleUserEmail)) {
            return false;
        }
        if (this.showEmailConflictDialog != other2.showEmailConflictDialog || !Intrinsics.areEqual(this.emailConflictMessage, other2.emailConflictMessage)) {
            return false;
        }
        if (this.isTelegramSignInLoading != other2.isTelegramSignInLoading) {
            return false;
        }
        if (this.telegramPollingActive != other2.telegramPollingActive) {
            return false;
        }
        if (this.telegramSessionTimeRemaining != other2.telegramSessionTimeRemaining) {
            return false;
        }
        if (this.telegramNotInstalled != other2.telegramNotInstalled || !Intrinsics.areEqual(this.telegramConfirmationCode, other2.telegramConfirmationCode)) {
            return false;
        }
        // Compared by reference with !=, not through equals.
        if (this.passwordResetStep != other2.passwordResetStep) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resetEmail, other2.resetEmail) || !Intrinsics.areEqual(this.resetCode, other2.resetCode) || !Intrinsics.areEqual(this.resetToken, other2.resetToken) || !Intrinsics.areEqual(this.newPassword, other2.newPassword) || !Intrinsics.areEqual(this.newPasswordConfirmation, other2.newPasswordConfirmation)) {
            return false;
        }
        if (this.resendCooldownSeconds != other2.resendCooldownSeconds) {
            return false;
        }
        // The boxed Integer goes through areEqual, so two boxes holding 3 match, and null matches
        // only null.
        if (!Intrinsics.areEqual(this.codeAttemptsRemaining, other2.codeAttemptsRemaining)) {
            return false;
        }
        if (this.passwordResetSuccess != other2.passwordResetSuccess) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based polynomial over all 37 fields in declaration order, matching equals,
        // so equal states get equal codes. Boolean.hashCode gives 1231 for true and 1237 for
        // false. With isLoading true, the first step is 1231 * 31 = 38161, and the isInitializing
        // hash is added before the next multiply. int overflow wraps around as in any Java
        // arithmetic.
        int result = Boolean.hashCode(this.isLoading) * 31;
        result = (result + Boolean.hashCode(this.isInitializing)) * 31;
        result = (result + Boolean.hashCode(this.isAuthenticated)) * 31;
        // Nullable fields contribute 0 when null.
        result = (result + (this.trialDaysRemaining == null ? 0 : this.trialDaysRemaining.hashCode())) * 31;
        result = (result + (this.trialExpiresAt == null ? 0 : this.trialExpiresAt.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.isTrialExpired)) * 31;
        result = (result + Boolean.hashCode(this.isRegistered)) * 31;
        result = (result + Boolean.hashCode(this.isTrial)) * 31;
        result = (result + Boolean.hashCode(this.showRegistrationReminder)) * 31;
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        // validationErrors, email, password, passwordConfirmation, name, passwordResetStep,
        // resetEmail, resetCode, newPassword and newPasswordConfirmation are hashed without a null
        // guard, so they must be non-null for hashCode to return.
        result = (result + this.validationErrors.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.needsRegistration)) * 31;
        result = (result + Boolean.hashCode(this.needsCredentialLogin)) * 31;
        result = (result + (this.vlessUri == null ? 0 : this.vlessUri.hashCode())) * 31;
        result = (result + this.email.hashCode()) * 31;
        result = (result + this.password.hashCode()) * 31;
        result = (result + this.passwordConfirmation.hashCode()) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.registrationSuccess)) * 31;
        result = (result + Boolean.hashCode(this.isGoogleSignInLoading)) * 31;
        result = (result + (this.googleUserEmail == null ? 0 : this.googleUserEmail.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.showEmailConflictDialog)) * 31;
        result = (result + (this.emailConflictMessage == null ? 0 : this.emailConflictMessage.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.isTelegramSignInLoading)) * 31;
        result = (result + Boolean.hashCode(this.telegramPollingActive)) * 31;
        result = (result + Integer.hashCode(this.telegramSessionTimeRemaining)) * 31;
        result = (result + Boolean.hashCode(this.telegramNotInstalled)) * 31;
        result = (result + (this.telegramConfirmationCode == null ? 0 : this.telegramConfirmationCode.hashCode())) * 31;
        result = (result + this.passwordResetStep.hashCode()) * 31;
        result = (result + this.resetEmail.hashCode()) * 31;
        result = (result + this.resetCode.hashCode()) * 31;
        result = (result + (this.resetToken == null ? 0 : this.resetToken.hashCode())) * 31;
        result = (result + this.newPassword.hashCode()) * 31;
        result = (result + this.newPasswordConfirmation.hashCode()) * 31;
        result = (result + Integer.hashCode(this.resendCooldownSeconds)) * 31;
        result = (result + (this.codeAttemptsRemaining == null ? 0 : this.codeAttemptsRemaining.hashCode())) * 31;
        // The last field is added without a final multiply by 31.
        return result + Boolean.hashCode(this.passwordResetSuccess);
    }

    @Override
    public final String toString() {
        // Output looks like AuthUiState(isLoading=false, isInitializing=true, ...), with each of
        // the 37 fields in declaration order. Null references print as the text null, and the
        // three append chains continue one another into a single string.
        StringBuilder sb = new StringBuilder("AuthUiState(isLoading=");
        sb.append(this.isLoading).append(", isInitializing=").append(this.isInitializing).append(", isAuthenticated=").append(this.isAuthenticated).append(", trialDaysRemaining=").append(this.trialDaysRemaining).append(", trialExpiresAt=").append(this.trialExpiresAt).append(", isTrialExpired=").append(this.isTrialExpired).append(", isRegistered=").append(this.isRegistered).append(", isTrial=").append(this.isTrial).append(", showRegistrationReminder=").append(this.showRegistrationReminder).append(", error=").append(this.error).append(", validationErrors=").append(this.validationErrors).append(", needsRegistration=").append(this.needsRegistration).append(", needsCredentialLogin=").append(this.needsCredentialLogin).append(", vlessUri=").append(this.vlessUri).append(", email=");
        sb.append(this.email).append(", password=").append(this.password).append(", passwordConfirmation=").append(this.passwordConfirmation).append(", name=").append(this.name).append(", registrationSuccess=").append(this.registrationSuccess).append(", isGoogleSignInLoading=").append(this.isGoogleSignInLoading).append(", googleUserEmail=").append(this.googleUserEmail).append(", showEmailConflictDialog=").append(this.showEmailConflictDialog).append(", emailConflictMessage=").append(this.emailConflictMessage).append(", isTelegramSignInLoading=").append(this.isTelegramSignInLoading).append(", telegramPollingActive=").append(this.telegramPollingActive).append(", telegramSessionTimeRemaining=").append(this.telegramSessionTimeRemaining).append(", telegramNotInstalled=").append(this.telegramNotInstalled).append(", telegramConfirmationCode=");
        sb.append(this.telegramConfirmationCode).append(", passwordResetStep=").append(this.passwordResetStep).append(", resetEmail=").append(this.resetEmail).append(", resetCode=").append(this.resetCode).append(", resetToken=").append(this.resetToken).append(", newPassword=").append(this.newPassword).append(", newPasswordConfirmation=").append(this.newPasswordConfirmation).append(", resendCooldownSeconds=").append(this.resendCooldownSeconds).append(", codeAttemptsRemaining=").append(this.codeAttemptsRemaining).append(", passwordResetSuccess=").append(this.passwordResetSuccess).append(")");
        return sb.toString();
    }
}
