/*
 * Coroutine body that probes the view model's VPN controller and records the outcome in its
 * vpnInitialized flag. On success it logs that the core is available; if the probe throws, it
 * stores false and shows an error toast using the app context. The create/invoke pair lets it be
 * launched as a suspend lambda on a coroutine scope.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.tordalix.app.R;
import com.tordalix.app.ui.ConnectionViewModel;

public final class VpnCoreInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ConnectionViewModel viewModel;

  public VpnCoreInitializer(ConnectionViewModel viewModel, Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ConnectionViewModel model = viewModel;
    // Rethrows if the coroutine was resumed with a failure result, before any state is touched.
    ResultKt.throwOnFailure(result);

    try {
      // Throws when no controller is present, which is treated as a failed init
      model.getVpnController().getClass();
      Boolean available = Boolean.TRUE;
      model.vpnInitialized = available;
      if (Intrinsics.areEqual(model.vpnInitialized, available)) {
         LogHelper.logResult(Log.i("ConnectionViewModel", "✅ Pure Android VPN core available (universal compatibility)"));
      } else {
         AppLifecycleTracker tracker = AppLifecycleTracker.INSTANCE;
         String message = model.appContext.getString(R.string.error_vpn_init_failed);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         AppLifecycleTracker.reportError(message);
      }
   } catch (Exception e) {
      e.getMessage();
      // Any exception from the probe lands here, leaving the flag false rather than null.
      model.vpnInitialized = Boolean.FALSE;
      AppLifecycleTracker tracker = AppLifecycleTracker.INSTANCE;
      ComposeHelpers.showToast(model.appContext, "getString(...)", R.string.error_vpn_core_init_failed);
   }

   return Unit.INSTANCE;
}

@Override
public final Continuation create(Object value, Continuation completion) {
   // Returns a fresh instance bound to the same view model; the scope value is not kept.
   return new VpnCoreInitializer(viewModel, completion);
}

@Override
public final Object invoke(Object scope, Object completion) {
   VpnCoreInitializer initializer = (VpnCoreInitializer) this.create((CoroutineScope) scope, (Continuation) completion);
   Unit unit = Unit.INSTANCE;
   // Runs the whole body at once because it never suspends, so the result is always Unit.
   initializer.invokeSuspend(unit);
   return unit;
}
}
