/*
 * Coroutine body that fetches the server-unreachable message string from the V2RayService and
 * hands it to notifyError. Nothing in it suspends, so invoke runs it to completion at once.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.tordalix.app.R;
import com.tordalix.app.service.V2RayService;

public final class ServerUnreachableHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final V2RayService service;

    public ServerUnreachableHandler(V2RayService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ServerUnreachableHandler(this.service, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ServerUnreachableHandler handler = (ServerUnreachableHandler) create((CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit unit = Unit.INSTANCE;
        // A fresh instance is built through create and its body runs immediately. The result is
        // Unit, never a suspension marker.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        V2RayService v2RayService = this.service;
        String string = v2RayService.getString(R.string.server_unreachable_select_another);
        // A null string from getString fails this check with an exception naming "getString(...)".
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        v2RayService.notifyError(string);
        return Unit.INSTANCE;
    }
}
