/*
 * Finishes registration from the UI by reporting it to the activity's ConnectionViewModel and then
 * moving to the MAIN screen. Both modes read one snapshot of the AuthUiState. Each picks a sign-up
 * method: "google" when googleUserEmail is set, "telegram" when email is blank, otherwise "email".
 * Each passes the trial days, expiry, an email and the method to onRegistrationComplete, consumes
 * the success, then sets the screen. The non-zero mode reports only the typed email and also
 * clears needsCredentialLogin.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import com.tordalix.app.MainActivity;
import com.tordalix.app.ui.ConnectionViewModel;

public final class RegistrationCallback implements Function0 {
    /**
     * 0 runs the first branch; any other value runs the default branch.
     */
    public final int mode;
    public final RegistrationViewModel viewModel;
    public final MainActivity activity;
    public final MutableState screenState;

    public RegistrationCallback(RegistrationViewModel registrationViewModel, MainActivity mainActivity, MutableState mutableState, int i) {
        this.mode = i;
        this.viewModel = registrationViewModel;
        this.activity = mainActivity;
        this.screenState = mutableState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        AppScreen mainScreen = AppScreen.MAIN;
        // Starts as "email" and is overwritten only by the google or telegram checks below.
        String method = "email";
        MutableState screenState = this.screenState;
        MainActivity activity = this.activity;
        RegistrationViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                {
                    int initialValue = MainActivity.initialValue;
                    // Every later check reads this one snapshot, so changes to uiState during the
                    // call are not seen.
                    AuthUiState value = (AuthUiState) viewModel.uiState.getValue();
                    String strEmail = value.googleUserEmail;
                    String email = value.email;
                    // Reported email: googleUserEmail when present, else email, or null when
                    // StringsKt.isBlank(email) holds.
                    if (strEmail == null) {
                        // Example: with no Google email and an email of only spaces, null is
                        // reported; a non-blank email is reported as typed.
                        if (StringsKt.isBlank(email)) {
                            strEmail = null;
                        } else {
                            strEmail = email;
                        }
                    }
                    // Sign-up method: Google account, Telegram (no email) or plain email
                    if (value.googleUserEmail != null) {
                        // The Google check comes first, so a Google sign-in with a typed email
                        // still reports "google".
                        method = "google";
                    } else if (StringsKt.isBlank(email)) {
                        method = "telegram";
                    }
                    ConnectionViewModel connectionViewModel = activity.connectionViewModel;
                    if (connectionViewModel == null) {
                        // Throws UninitializedPropertyAccessException when the activity has not
                        // yet set connectionViewModel; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                        throw null;
                    }
                    connectionViewModel.onRegistrationComplete(value.trialDaysRemaining, value.trialExpiresAt, strEmail, method);
                    // The success is consumed only after the report, and the screen switch comes
                    // last.
                    viewModel.consumeRegistrationSuccess();
                    screenState.setValue(mainScreen);
                    return unit;
                }
            default:
                {
                    int initialValue = MainActivity.initialValue;
                    AuthUiState value = (AuthUiState) viewModel.uiState.getValue();
                    String googleUserEmail = value.googleUserEmail;
                    String email = value.email;
                    if (googleUserEmail != null) {
                        method = "google";
                    } else if (StringsKt.isBlank(email)) {
                        method = "telegram";
                    }
                    ConnectionViewModel connectionViewModel = activity.connectionViewModel;
                    if (connectionViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                        throw null;
                    }
                    // Unlike mode 0, googleUserEmail is never reported here. The value is email,
                    // or null when StringsKt.isBlank(email) holds.
                    connectionViewModel.onRegistrationComplete(value.trialDaysRemaining, value.trialExpiresAt, StringsKt.isBlank(email) ? null : email, method);
                    // The field is read and checked again before the second call, with the same
                    // failure when unset.
                    ConnectionViewModel connectionViewModel2 = activity.connectionViewModel;
                    if (connectionViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                        throw null;
                    }
                    // Only this branch marks credential login as no longer needed.
                    connectionViewModel2.setNeedsCredentialLogin(false);
                    viewModel.consumeRegistrationSuccess();
                    screenState.setValue(mainScreen);
                    return unit;
                }
        }
    }
}
