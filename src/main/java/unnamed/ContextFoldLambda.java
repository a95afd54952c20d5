package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Library copy: the fold lambdas of the Kotlin coroutine context (CoroutineContext.plus's fold,
 * element counts) and of kotlinx.coroutines' thread-context handling, which the first commit held
 * as kinds 6 and up of ComposableLambda3 (the auth screens' labels, which build without them). They
 * need kotlin's internal CombinedContext and kotlinx's private ThreadState members, so they stay
 * out of the build (README).
 */
public final class ContextFoldLambda implements Function2 {
    public final int kind;

    public ContextFoldLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = first;
        switch (this.kind) {
            case 6:
                {
                    // Adds an element to a context, keeping the continuation interceptor last
                    CoroutineContext acc = (CoroutineContext) first;
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    CoroutineContext combined = element;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(combined, "element");
                    // Drop any element with the same key first, so the new element replaces it.
                    CoroutineContext removed = acc.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // If nothing else is left, the element alone is the result.
                    if (removed != empty) {
                        ContinuationInterceptorKey key = ContinuationInterceptorKey.INSTANCE;
                        ContinuationInterceptor interceptor = (ContinuationInterceptor) removed.get(key);
                        // Without an interceptor, the element is simply paired with the rest of
                        // the context.
                        if (interceptor == null) {
                            combined = new CombinedContext(element, removed);
                        } else {
                            CoroutineContext left = removed.minusKey(key);
                            // If the interceptor was the only other element, it is paired directly
                            // with the new element.
                            if (left == empty) {
                                combined = new CombinedContext(interceptor, combined);
                            } else {
                                combined = new CombinedContext(interceptor, new CombinedContext(element, left));
                            }
                        }
                    }
                    return combined;
                }
            case 7:
                {
                    // This fold ignores each element and keeps the starting accumulator.
                    Boolean accumulated = (Boolean) first;
                    return accumulated;
                }
            case 8:
                return ((CoroutineContext) first).plus((CoroutineContextElement) second);
            case 9:
                return ((CoroutineContext) first).plus((CoroutineContextElement) second);
            case 10:
                {
                    // Each element adds one, whatever its type, so folding from 0 gives the
                    // element count.
                    int count = (Integer) first;
                    return count + 1;
                }
            case 11:
                {
                    // Counts thread context elements; a single one is returned as is
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    // Elements that are not thread context elements leave the accumulator as it
                    // is.
                    if (element instanceof ThreadContextElement) {
                        Integer counted;
                        // An accumulator that is not an Integer is a single element kept from an
                        // earlier step, so it counts as 1 and the result becomes 2.
                        if (first instanceof Integer) {
                            counted = (Integer) first;
                        } else {
                            counted = null;
                        }
                        int count;
                        if (counted != null) {
                            count = counted;
                        } else {
                            count = 1;
                        }
                        // Starting from 0, the first match is returned itself, and later matches
                        // switch to a count. For example: 0, then the element, then 2, then 3.
                        result = count == 0 ? element : Integer.valueOf(count + 1);
                    }
                    return result;
                }
            case 12:
                {
                    // Finds the first thread context element
                    ThreadContextElement found = (ThreadContextElement) first;
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    // Once an element has been found, later ones are ignored, so the first match
                    // in fold order wins.
                    if (found == null) {
                        if (element instanceof ThreadContextElement) {
                            found = (ThreadContextElement) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
            default:
                {
                    // Installs each thread context element and records its previous state
                    ThreadState state = (ThreadState) first;
                    CoroutineContextElement element = (CoroutineContextElement) second;
                    if (element instanceof ThreadContextElement) {
                        ThreadContextElement threadElement = (ThreadContextElement) element;
                        // updateThreadContext returns the value it replaced, and that value is
                        // kept so it can be put back later.
                        Object oldState = threadElement.updateThreadContext(state.context);
                        Object[] values = state.values;
                        int index = state.i;
                        // values and elements share the index i, which keeps each old state paired
                        // with its element. Both arrays must have room for every thread context
                        // element in the context.
                        values[index] = oldState;
                        ThreadContextElement[] elements = state.elements;
                        state.i = index + 1;
                        elements[index] = threadElement;
                    }
                    return state;
                }
        }
    }
}
