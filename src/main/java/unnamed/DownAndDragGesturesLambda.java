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
 * Library copy: Compose foundation's text-selection gesture body (detectDownAndDragGesturesWithObserver:
 * the pre-drag and drag detectors launched side by side), which the first commit held as mode 0 of
 * AuthScreenEffects. It needs foundation's internal TextDragObserver (rj2) and its detector lambdas
 * (uz), which stand nowhere in the tree, so it stays out of the build (README).
 */
public final class DownAndDragGesturesLambda extends SuspendLambda implements Function2 {
    public final Object viewModel;
    public final Object activity;
    public Object scope;

    /**
     * Mode 0 constructor. The scope is filled in later by create, not here.
     */
    public DownAndDragGesturesLambda(PointerInputScope pointerInputScope, rj2 listener, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pointerInputScope;
        this.activity = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (0) {
            case 0:
                {
                    DownAndDragGesturesLambda authScreenEffects = new DownAndDragGesturesLambda((PointerInputScope) this.viewModel, (rj2) this.activity, continuation);
                    authScreenEffects.scope = obj;
                    return authScreenEffects;
                }
        }
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (0) {
            case 0:
                return ((DownAndDragGesturesLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object viewModel = this.viewModel;
        Object activity = this.activity;
        switch (0) {
            case 0:
                {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    PointerInputScope pointerInputScope = (PointerInputScope) viewModel;
                    rj2 listener = (rj2) activity;
                    // Both calls get the same scope and listener and differ only in the last uz
                    // argument, 1 then 2. Only the second call's value is returned.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new uz(pointerInputScope, listener, null, 1));
                    return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new uz(pointerInputScope, listener, null, 2));
                }
        }
        return null;
    }
}
