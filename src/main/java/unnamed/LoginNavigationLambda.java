/*
 * No-argument callback that returns the app to the login screen: it resets the
 * RegistrationViewModel, then sets the shared MutableState to AppScreen.LOGIN.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import com.tordalix.app.MainActivity;

public final class LoginNavigationLambda implements Function0 {
    public final int variant;
    public final RegistrationViewModel navigator;
    public final MutableState screenState;

    public LoginNavigationLambda(RegistrationViewModel navigator, MutableState screenState, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke() {
        int methodType = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        AppScreen info = AppScreen.LOGIN;

        MutableState state = this.screenState;
        final RegistrationViewModel navigator = this.navigator;

        // Variants 0, 1 and every other value take identical steps: read
        // MainActivity.initialValue, reset the navigator, then publish LOGIN, so the variant does
        // not change the outcome.
        switch (methodType) {
            case 0:
                int token = MainActivity.initialValue;
                // The reset runs before the state change, so the view model is already reset when
                // LOGIN is written.
                navigator.reset();

                state.setValue(info);
                return unit;
            case 1:
                int token2 = MainActivity.initialValue;
                navigator.reset();

                state.setValue(info);
                return unit;
            default:
                break;
        }
        int token3 = MainActivity.initialValue;
        navigator.reset();

        state.setValue(info);
        return unit;
    }
}
