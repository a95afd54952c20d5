/*
 * Coroutine body that publishes a "connecting" status on the V2RayService, with a message built
 * from the delay. Both variants build the same message. create copies the service, delay and
 * variant into a new instance bound to the given continuation. invoke builds an instance through
 * create and runs its body at once with Unit. The body contains no suspension point, so invoke
 * returns Unit only after the status has been published.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.tordalix.app.service.V2RayService;

public final class ReconnectingNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final long delayMillis;
    public final V2RayService service;

    public ReconnectingNotifier(V2RayService service, long delayMillis, Continuation continuation, int variant) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.variant = variant;
        this.service = service;
        this.delayMillis = delayMillis;
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Object value, Continuation continuation) {
        int i = this.variant;
        long delay = this.delayMillis;
        V2RayService v2RayService = this.service;
        switch (i) {
            case 0:
                return new ReconnectingNotifier(v2RayService, delay, continuation, 0);
            default:
                return new ReconnectingNotifier(v2RayService, delay, continuation, 1);
        }
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object scope, Object completion) {
        int i = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (i) {
            case 0:
                ReconnectingNotifier reconnectingNotifier = (ReconnectingNotifier) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is discarded and Unit is returned; this is
                // consistent because the body finishes without suspending.
                reconnectingNotifier.invokeSuspend(unit);
                return unit;
            default:
                ReconnectingNotifier reconnectingNotifier2 = (ReconnectingNotifier) create(coroutineScope, continuation);
                kotlin.Unit unit2 = Unit.INSTANCE;
                reconnectingNotifier2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any status is
                // published.
                ResultKt.throwOnFailure(result);
                StringBuilder sb = new StringBuilder("Reconnecting in ");
                // Integer division truncates: a delay of 5,500 ms shows as 5s, and any delay under
                // 1,000 ms shows as 0s.
                sb.append(this.delayMillis / 1000);
                sb.append("s...");
                V2RayService.publishStatus(this.service, "connecting", null, null, sb.toString(), 6);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                StringBuilder sb2 = new StringBuilder("Reconnecting in ");
                sb2.append(this.delayMillis / 1000);
                sb2.append("s...");
                V2RayService.publishStatus(this.service, "connecting", null, null, sb2.toString(), 6);
                return Unit.INSTANCE;
        }
    }
}
