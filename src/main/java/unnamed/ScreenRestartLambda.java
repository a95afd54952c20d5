package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the auth screens' compiled composables: the recomposer calls them to run the
 * screen again with its arguments. Kind 0 is ForgotPasswordScreen.
 */
public final class ScreenRestartLambda implements Function2<Composer, Integer, kotlin.Unit> {
    public final RegistrationViewModel viewModel;
    public final Function0 onCancel;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(RegistrationViewModel viewModel, Function0 onCancel, Modifier modifier, int changed, int kind) {
        this.viewModel = viewModel;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        ForgotPasswordScreenKt.ForgotPasswordScreen(viewModel, onCancel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
