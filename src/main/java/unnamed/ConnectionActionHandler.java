/*
 * Turns a numeric action id into one call on the activity's ConnectionViewModel, so one
 * zero-argument callback class can serve many UI actions. The id is fixed at construction and read
 * each time invoke() runs. Every branch reads activity.connectionViewModel when invoke() runs, not
 * when the handler is built, so a handler may be created before that property is set as long as it
 * is set before the callback fires. invoke() always returns Unit.INSTANCE as its Function0 result,
 * whichever branch ran.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelProvider;

import com.tordalix.app.MainActivity;
import com.tordalix.app.ui.ConnectionViewModel;

public final class ConnectionActionHandler implements Function0 {
    /**
     * Selects the branch in invoke(): ids 0 to 12 map to specific view-model calls, and any other
     * value, negatives included, falls to the default branch.
     */
    public final int actionId;
    /**
     * Held for the handler's whole life; its connectionViewModel field is read fresh on every
     * invoke().
     */
    public final MainActivity activity;

    public ConnectionActionHandler(MainActivity mainActivity, int actionId) {
        this.actionId = actionId;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 2 both refresh the subscription status, and ids 1 and 3 both clear the
        // subscription error, so either id of a pair has the same effect.
        switch (this.actionId) {
            case 0:
                ConnectionViewModel connectionViewModel = this.activity.connectionViewModel;
                if (connectionViewModel != null) {
                    connectionViewModel.refreshSubscriptionStatus();
                    break;
                } else {
                    // An unset connectionViewModel throws UninitializedPropertyAccessException
                    // naming the property; the throw null after it only satisfies Java's flow
                    // rules and is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
            case 1:
                ConnectionViewModel connectionViewModel2 = this.activity.connectionViewModel;
                if (connectionViewModel2 != null) {
                    connectionViewModel2.clearSubscriptionError();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
            case 2:
                ConnectionViewModel connectionViewModel3 = this.activity.connectionViewModel;
                if (connectionViewModel3 != null) {
                    connectionViewModel3.refreshSubscriptionStatus();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
            case 3:
                ConnectionViewModel connectionViewModel4 = this.activity.connectionViewModel;
                if (connectionViewModel4 != null) {
                    connectionViewModel4.clearSubscriptionError();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
            case 4:
                ConnectionViewModel connectionViewModel5 = this.activity.connectionViewModel;
                if (connectionViewModel5 != null) {
                    // Id 4 reloads profile data; no activity reference is passed, unlike ids 6 and
                    // 7.
                    connectionViewModel5.refreshProfile();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
            case 5:
                ConnectionViewModel connectionViewModel6 = this.activity.connectionViewModel;
                if (connectionViewModel6 != null) {
                    connectionViewModel6.logout();
                    // After logout, fetches the RegistrationViewModel scoped to this activity, the
                    // same instance other activity-scoped lookups receive, and readies it for a
                    // fresh login; this step runs only when connectionViewModel is set.
                    new ViewModelProvider(this.activity).get(RegistrationViewModel.class).prepareForLogin();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
            case 6:
                MainActivity mainActivity = this.activity;
                ConnectionViewModel connectionViewModel7 = mainActivity.connectionViewModel;
                if (connectionViewModel7 != null) {
                    // The activity itself is handed to the view model for account linking, so this
                    // id needs a live MainActivity and not only the view model.
                    connectionViewModel7.linkTelegram(mainActivity);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
            case 7:
                MainActivity mainActivity2 = this.activity;
                ConnectionViewModel connectionViewModel8 = mainActivity2.connectionViewModel;
                if (connectionViewModel8 != null) {
                    connectionViewModel8.linkGoogle(mainActivity2);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
            case 8:
                ConnectionViewModel connectionViewModel9 = this.activity.connectionViewModel;
                if (connectionViewModel9 != null) {
                    // Ids 8 to 11 step through the email-link flow: open the sheet, submit the
                    // address, submit the verification, dismiss the sheet.
                    connectionViewModel9.showEmailLinkSheet();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
            case 9:
                ConnectionViewModel connectionViewModel10 = this.activity.connectionViewModel;
                if (connectionViewModel10 != null) {
                    connectionViewModel10.submitEmailLink();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
            case 10:
                ConnectionViewModel connectionViewModel11 = this.activity.connectionViewModel;
                if (connectionViewModel11 != null) {
                    connectionViewModel11.submitEmailVerification();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
            case 11:
                ConnectionViewModel connectionViewModel12 = this.activity.connectionViewModel;
                if (connectionViewModel12 != null) {
                    connectionViewModel12.dismissEmailLinkSheet();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
            case 12:
                ConnectionViewModel connectionViewModel13 = this.activity.connectionViewModel;
                if (connectionViewModel13 != null) {
                    // Id 12 asks the view model to reconnect.
                    connectionViewModel13.debugTriggerReconnect();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
            // Any id above 12 or below 0 lands here and clears stored auth, so an out-of-range id
            // triggers debugClearAuth rather than failing.
            default:
                ConnectionViewModel connectionViewModel14 = this.activity.connectionViewModel;
                if (connectionViewModel14 != null) {
                    connectionViewModel14.debugClearAuth();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectionViewModel");
                    throw null;
                }
        }
        // Callers get no success or failure signal from the return value; failures surface only as
        // exceptions.
        return Unit.INSTANCE;
    }
}
