/*
 * Runs one of three UI effect bodies chosen by mode, each reading Compose state and acting on a
 * RegistrationViewModel. Mode 1 takes a pending auth code, starts a code login and clears the
 * activity's pending code. Mode 2 maps the password-reset step onto the shown screen and returns
 * to login after a successful reset. Any other mode consumes a registration success and then calls
 * a callback. create copies the three slots into a fresh instance with the same mode, and invoke
 * runs that copy with Unit as input.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;

import com.tordalix.app.MainActivity;

import kotlin.NoWhenBranchMatchedException;

// Several coroutine bodies share this class; mode selects which one runs.
public final class AuthScreenEffects extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Which slot holds what depends on mode (1 to 3; see the shared constructor).
     */
    public final int mode;
    /**
     * Holds the RegistrationViewModel in mode 1, the State of AuthUiState in mode 2 and the
     * Function0 callback in any other mode.
     */
    public final Object viewModel;
    /**
     * Holds the MainActivity in mode 1, the MutableState of the shown AppScreen in mode 2 and the
     * State of AuthUiState in any other mode.
     */
    public final Object activity;
    /**
     * Holds the State of the pending auth code in mode 1 and the RegistrationViewModel in every
     * other mode.
     */
    public Object scope;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch casts the slots back to the types its mode stored and keeps the
        // constructor's argument order, so a copy sees the same values in the same fields.
        switch (this.mode) {
            case 1:
                return new AuthScreenEffects((State) this.scope, (RegistrationViewModel) this.viewModel, (MainActivity) this.activity, continuation, 1);
            case 2:
                return new AuthScreenEffects((RegistrationViewModel) this.scope, (State) this.viewModel, (MutableState) this.activity, continuation, 2);
            default:
                return new AuthScreenEffects((RegistrationViewModel) this.scope, (Function0) this.viewModel, (State) this.activity, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each mode discards what invokeSuspend produced and returns Unit.INSTANCE.
        switch (i) {
            case 1:
                {
                    AuthScreenEffects authScreenEffects = (AuthScreenEffects) create(coroutineScope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    authScreenEffects.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    AuthScreenEffects authScreenEffects2 = (AuthScreenEffects) create(coroutineScope, continuation);
                    kotlin.Unit unit2 = Unit.INSTANCE;
                    authScreenEffects2.invokeSuspend(unit2);
                    return unit2;
                }
            default:
                {
                    AuthScreenEffects authScreenEffects3 = (AuthScreenEffects) create(coroutineScope, continuation);
                    kotlin.Unit unit3 = Unit.INSTANCE;
                    authScreenEffects3.invokeSuspend(unit3);
                    return unit3;
                }
        }
    }

    /**
     * The arity 2 matches the (scope, continuation) pair that invoke accepts; obj, obj2 and obj3
     * land in scope, viewModel and activity in that order.
     */
    public AuthScreenEffects(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.scope = obj;
        this.viewModel = obj2;
        this.activity = obj3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        Object viewModel = this.viewModel;
        Object activity = this.activity;
        switch (i) {
            case 1:
                {
                    // Rethrows if the resumed value is a failed Result, before any state is read.
                    ResultKt.throwOnFailure(obj);
                    State codeState = (State) this.scope;
                    int initialValue = MainActivity.initialValue;
                    String string = (String) codeState.getValue();
                    // A null pending code makes mode 1 do nothing and return Unit.
                    if (string != null) {
                        RegistrationViewModel registrationViewModel = (RegistrationViewModel) viewModel;
                        MainActivity mainActivity = (MainActivity) activity;
                        registrationViewModel.prepareForLogin();
                        MutableStateFlow stateFlow = registrationViewModel.mutableUiState;
                        // copy$default builds the new state from the current value with one
                        // boolean argument passed as true; the two trailing ints are the masks
                        // that copy$default reads to decide which arguments keep their current
                        // values.
                        stateFlow.setValue(
                                AuthUiState.copy$default((AuthUiState) stateFlow.getValue(), false, false, false, null, null, false, false, false, false,
                                null, null, false, null, null, null, null, null, false, false, null, false, null, true,
                                false, 0, false, null, null, null, null, null, null, null, 0, null, false, -25166337,
                                31));
                        // The login runs in the view model's scope as AuthCodeLoginTask with the
                        // code read above, and this body does not wait for it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(registrationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthCodeLoginTask(registrationViewModel, string));
                        // The activity's pending code is cleared right after the login is
                        // launched.
                        mainActivity.pendingAuthCode.setValue(null);
                    }
                    return unit;
                }
            case 2:
                {
                    MutableState screenState = (MutableState) activity;
                    ResultKt.throwOnFailure(obj);
                    State uiState = (State) viewModel;
                    int initialValue = MainActivity.initialValue;
                    // This mapping relies on the declaration order of passwordResetStep's type: 1
                    // is FORGOT_PASSWORD, 2 is VERIFY_CODE and 3 is RESET_PASSWORD. Reordering or
                    // adding constants changes the screens or reaches the throw.
                    int iOrdinal = ((AuthUiState) uiState.getValue()).passwordResetStep.ordinal();
                    // Ordinal 0 selects no reset screen; only then is passwordResetSuccess
                    // checked.
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            if (iOrdinal != 2) {
                                if (iOrdinal != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                screenState.setValue(AppScreen.RESET_PASSWORD);
                            } else {
                                screenState.setValue(AppScreen.VERIFY_CODE);
                            }
                        } else {
                            screenState.setValue(AppScreen.FORGOT_PASSWORD);
                        }
                    } else if (((AuthUiState) uiState.getValue()).passwordResetSuccess) {
                        // After a successful reset the screen goes back to LOGIN before the UI
                        // state is rewritten.
                        screenState.setValue(AppScreen.LOGIN);
                        MutableStateFlow stateFlow = ((RegistrationViewModel) this.scope).mutableUiState;
                        // The new state again comes from copy$default on the current value, with
                        // the masks choosing which fields keep their current values.
                        stateFlow.setValue(
                                AuthUiState.copy$default((AuthUiState) stateFlow.getValue(), false, false, false, null, null, false, false, false, false,
                                null, null, false, null, null, null, null, null, false, false, null, false, null, false,
                                false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1, 15));
                    }
                    return unit;
                }
            default:
                ResultKt.throwOnFailure(obj);
                // The callback runs only when registrationSuccess is set, and the success is
                // consumed before the callback is invoked.
                if (((AuthUiState) ((State) activity).getValue()).registrationSuccess) {
                    ((RegistrationViewModel) this.scope).consumeRegistrationSuccess();
                    ((Function0) viewModel).invoke();
                }
                return unit;
        }
    }
}
