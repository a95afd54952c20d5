/*
 * Action that starts a payment submission for the plan currently chosen in the UI state. On invoke
 * it reads selectedPlanId from the PlansUiState held in uiState; with no plan chosen it does
 * nothing. Otherwise it launches a PaymentSubmitCoroutine in the given scope, handing it the
 * activity, the plan id and every state holder it was built with, so the coroutine can update
 * error, dialog, count, flag and message state. invoke returns at once while that work runs in the
 * scope.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.tordalix.app.MainActivity;
import com.tordalix.app.PaymentSubmitCoroutine;

public final class LaunchConnectionAction implements Function0 {
    public final CoroutineScope scope;
    public final MainActivity activity;
    public final MutableState countState;
    public final MutableState dialogState;
    public final MutableState errorState;
    public final MutableState flagState;
    public final MutableState messageState;
    public final MutableIntState selectedIndex;
    public final MutableState uiState;

    /**
     * The second argument is the UI state and the third the activity. The remaining states come in
     * the order error, selected index, dialog, count, flag and message, the same order in which
     * they are passed to the coroutine.
     */
    public LaunchConnectionAction(CoroutineScope coroutineScope, MutableState mutableState, MainActivity mainActivity, MutableState mutableState2, MutableIntState mutableIntState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.scope = coroutineScope;
        this.uiState = mutableState;
        this.activity = mainActivity;
        this.errorState = mutableState2;
        this.selectedIndex = mutableIntState;
        this.dialogState = mutableState3;
        this.countState = mutableState4;
        this.flagState = mutableState5;
        this.messageState = mutableState6;
    }

    @Override
    public final Object invoke() {
        int i = MainActivity.stability;
        Integer num = ((PlansUiState) this.uiState.getValue()).selectedPlanId;
        if (num != null) {
            PaymentSubmitCoroutine paymentSubmitCoroutine = new PaymentSubmitCoroutine(this.activity, num.intValue(), this.uiState, this.errorState, this.selectedIndex, this.dialogState, this.countState, this.flagState, this.messageState, null);
            // No extra context and default start, so the coroutine is scheduled immediately and is
            // cancelled with the scope.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, paymentSubmitCoroutine);
        }
        return Unit.INSTANCE;
    }
}
