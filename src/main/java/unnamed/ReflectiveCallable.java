/*
 * Subclass of ReflectionBase that passes its five constructor arguments straight to the base class
 * and names itself as its own reflected callable through computeReflected. callReflected fetches
 * that callable through getReflected and calls callReflected on it.
 */
package unnamed;

public final class ReflectiveCallable extends ReflectionBase implements FeedbackService {
    public ReflectiveCallable(Object object, Class clazz, String string, String string2, int n) {
        super(object, clazz, string, string2, n);
    }

    @Override
    public final Object get() {
        throw null;
    }

    @Override
    public final Object invoke() {
        callReflected();
        throw null;
    }

    public final void callReflected() {
        ReflectedCallable reflectedCallable = this.getReflected();
        ((ReflectiveCallable) reflectedCallable).callReflected();
    }

    @Override
    public final ReflectedCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }
}
