package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda, the base of suspend lambdas, for Kotlin subclasses:
 * the class is internal to the standard library, so Kotlin can only extend it through Java.
 */
public abstract class SuspendLambdaBridge extends SuspendLambda {
    public SuspendLambdaBridge(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
