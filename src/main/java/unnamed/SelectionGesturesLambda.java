package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * Library copy: a Compose foundation text-selection gesture body (a drag detector and a tap
 * detector launched side by side on the pointer input scope), which the first commit held as
 * state 1 of AccountRequestWorker. It needs foundation's internal TextDragObserver (rj2), the
 * selection observer (zk2) and its detector lambdas (uz, g), which stand nowhere in the tree, so
 * it stays out of the build (README).
 */
public final class SelectionGesturesLambda extends SuspendLambda implements Function2 {
    public final Object message;
    public final Object authToken;
    public final Object payload;
    public Object repository;

    /**
     * Used for state 1. repository stays unset here; create fills it with the scope value, and
     * invokeSuspend reads it back as the scope.
     */
    public SelectionGesturesLambda(PointerInputScope scope, rj2 listener, zk2 owner, Continuation continuation) {
        super(2, continuation);
        message = scope;
        authToken = listener;
        payload = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (1) {
            case 1:
                {
                    SelectionGesturesLambda worker = new SelectionGesturesLambda((PointerInputScope) message, (rj2) authToken, (zk2) payload, continuation);
                    worker.repository = value;
                    return worker;
                }
        }
        return null;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        switch (1) {
            case 1:
                {
                    SelectionGesturesLambda worker = (SelectionGesturesLambda) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    worker.invokeSuspend(unit);
                    return unit;
                }
        }
        return null;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        switch (1) {
                case 1:
                    {
                        ResultKt.throwOnFailure(previousResult);
                        // repository holds the value create stored for this state.
                        CoroutineScope scope = (CoroutineScope) this.repository;
                        PointerInputScope owner = (PointerInputScope) this.message;
                        rj2 listener = (rj2) this.authToken;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new uz(owner, listener, null, 0));
                        zk2 ownerValue = (zk2) this.payload;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new g(owner, ownerValue, null, 10));
                        return Unit.INSTANCE;
                    }
        }
        return null;
    }
}
