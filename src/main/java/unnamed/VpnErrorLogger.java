/*
 * Coroutine body that sends a failure message to the service's reportError. Label 0 puts an
 * auto-reconnect prefix before the exception's message, and any other label a startup prefix.
 * create copies service, error and label into a fresh instance. invoke runs that copy's
 * invokeSuspend at once and returns Unit whatever it produced.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.tordalix.app.service.V2RayService;

public final class VpnErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the message prefix; create maps 0 to 0 and anything else to 1, so each copy takes
     * the same branch as its source.
     */
    public final int label;
    public final V2RayService service;
    public final Exception error;

    public VpnErrorLogger(V2RayService v2RayService, Exception exc, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.service = v2RayService;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new VpnErrorLogger(this.service, this.error, continuation, 0);
            default:
                return new VpnErrorLogger(this.service, this.error, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.label;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Both branches are identical, and reporting happens synchronously because
                // invokeSuspend never suspends.
                VpnErrorLogger v2RayService2 = (VpnErrorLogger) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                v2RayService2.invokeSuspend(unit);
                return unit;
            default:
                VpnErrorLogger v2RayService3 = (VpnErrorLogger) create(coroutineScope, continuation);
                kotlin.Unit unit2 = Unit.INSTANCE;
                v2RayService3.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.label;
        Throwable th = this.error;
        V2RayService v2RayService = this.service;
        switch (i) {
            case 0:
                // throwOnFailure rethrows when the coroutine was resumed with a failed Result, so
                // in that case no message is reported.
                ResultKt.throwOnFailure(obj);
                String message = ComposeStateHelper.concat("Auto-reconnect failed: ", th.getMessage());
                int i2 = V2RayService.stateCode;
                v2RayService.reportError(message);
                break;
            default:
                ResultKt.throwOnFailure(obj);
                String message2 = ComposeStateHelper.concat("VPN startup failed: ", th.getMessage());
                int i3 = V2RayService.stateCode;
                v2RayService.reportError(message2);
                break;
        }
        return unit;
    }
}
