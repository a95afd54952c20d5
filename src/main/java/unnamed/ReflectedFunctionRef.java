/*
 * Callable reference whose computeReflected returns itself and whose two-argument invoke delegates
 * to callReflected on the reflected target.
 */
package unnamed;

public final class ReflectedFunctionRef extends CallableRefBase implements CompositeListener {
    @Override
    public final ReflectedCallable computeReflected() {
        dz1.a.getClass();
        return this;
    }

    public ReflectedFunctionRef(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    public final void callReflected() {
        ((ReflectedFunctionRef) ((CompositeListener) getReflected())).callReflected();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // If callReflected does return, the throw null below raises NullPointerException, so
        // invoke only ends by throwing.
        callReflected();
        // the referenced function never returns normally
        throw null;
    }
}
