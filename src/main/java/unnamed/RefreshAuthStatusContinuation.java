/*
 * Continuation for the view model's auth-status refresh: on resume it records the result, sets the
 * sign bit of label, and calls back into refreshAuthStatusFromServer with itself.
 */
package unnamed;

import com.tordalix.app.ui.ConnectionViewModel;

public final class RefreshAuthStatusContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ConnectionViewModel viewModel;

    public RefreshAuthStatusContinuation(ConnectionViewModel connectionViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = connectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConnectionViewModel._access$refreshAuthStatusFromServer(this.viewModel, this);
    }
}
