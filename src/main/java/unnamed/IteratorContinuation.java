/*
 * Continuation for a suspending CacheConfigProvider.iterate call that keeps its iterator and label
 * across suspension.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class IteratorContinuation extends yy {
    public Iterator iterator;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result, sets the top bit of label, and then re-enters iterate with
        // this continuation.
        label |= Integer.MIN_VALUE;
        return CacheConfigProvider.iterate(null, this);
    }

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }
}
