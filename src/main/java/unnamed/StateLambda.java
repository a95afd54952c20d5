package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * One-argument callbacks over a MutableState, picked by kind. 1: the update download's progress in
 * percent; 2 (a FailureCallback): the download failed with this message; 3: the promo code typed on
 * the plans screen; 5: the server search field's onValueChange (the state takes the new query).
 * Unwritten kinds throw.
 */
public final class StateLambda implements FailureCallback {
    private final MutableState state;
    private final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                state.setValue(new DownloadState.Downloading((Integer) value));
                return Unit.INSTANCE;
            case 2:
                state.setValue(new DownloadState.DownloadFailed((String) value));
                return Unit.INSTANCE;
            case 3:
                state.setValue(PlansCallbacksKt.withPromoCode((PlansUiState) state.getValue(), (String) value));
                return Unit.INSTANCE;
            case 5:
                state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateLambda kind " + kind);
        }
    }
}
