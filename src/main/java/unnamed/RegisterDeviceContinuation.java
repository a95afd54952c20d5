/*
 * Resume record for ConnectionViewModel's suspending registerDeviceAndConnect. invokeSuspend saves
 * the resumed value in result, sets label's top bit, and calls that function again with this
 * object as its continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import com.tordalix.app.ui.ConnectionViewModel;

public final class RegisterDeviceContinuation extends ContinuationBase {
    public final ConnectionViewModel viewModel;
    public Object result;
    public int label;

    public RegisterDeviceContinuation(ConnectionViewModel connectionViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = connectionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConnectionViewModel._access$registerDeviceAndConnect(this.viewModel, this);
    }
}
