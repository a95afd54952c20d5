/*
 * Coroutine body that marks the view model's VPN as initialized and asks it to query the VPN
 * service state. If either step throws, it shows an error toast instead. It has no suspension
 * points, so it runs start to finish in one pass.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.tordalix.app.R;
import com.tordalix.app.ui.ConnectionViewModel;

public final class VpnStateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionViewModel viewModel;

    public VpnStateCheckCoroutine(ConnectionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VpnStateCheckCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs its body directly, always
        // returning Unit.
        VpnStateCheckCoroutine coroutine = (VpnStateCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConnectionViewModel connectionViewModel = this.viewModel;
        // If the coroutine is resumed with a failure result, this rethrows it before doing any
        // work.
        ResultKt.throwOnFailure(obj);
        try {
            // The controller is read first, so if it throws or is null, vpnInitialized stays
            // unchanged and the query is skipped.
            connectionViewModel.getVpnController().getClass();
            connectionViewModel.vpnInitialized = Boolean.TRUE;
            ConnectionViewModel._access$queryVpnServiceState(connectionViewModel);
        } catch (Exception e) {
            e.getMessage();
            AppLifecycleTracker lifecycle = AppLifecycleTracker.INSTANCE;
            // The toast text comes from the error_vpn_status_check_failed resource, shown through
            // the view model's application context.
            ComposeHelpers.showToast(connectionViewModel.appContext, "getString(...)", R.string.error_vpn_status_check_failed);
        }
        return Unit.INSTANCE;
    }
}
