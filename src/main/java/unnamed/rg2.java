package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Stands for kotlin.coroutines.jvm.internal.SuspendLambda, the base of suspend lambdas. */
public abstract class rg2 extends SuspendLambda {
    public rg2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
