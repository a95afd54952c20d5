package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (the state of a suspend function
 * between resumptions), as ContinuationBase does.
 */
public abstract class Continuation2 extends ContinuationBase {
    public Continuation2(Continuation<Object> completion) {
        super(completion);
    }
}
