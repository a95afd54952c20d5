/*
 * Turns a float callback into a three-argument suspend lambda. invoke unboxes the value and builds
 * a fresh copy bound to the given continuation. It then runs that copy's body at once, which
 * passes the float on to onValueChange.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FloatCallbackSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh copy just before invokeSuspend reads it; the receiving instance's
     * own value is left untouched.
     */
    public float value;
    public final Function1 onValueChange;

    public FloatCallbackSuspendLambda(Function1 onValueChange, Continuation continuation) {
        super(3, continuation);
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object scope, Object valueArg, Object continuation) {
        // valueArg must be a Number, otherwise the cast throws ClassCastException; the scope
        // argument is ignored.
        float floatValue = ((Number) valueArg).floatValue();
        FloatCallbackSuspendLambda lambda = new FloatCallbackSuspendLambda(this.onValueChange, (Continuation) continuation);
        lambda.value = floatValue;
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so onValueChange runs only for a successful resume.
        ResultKt.throwOnFailure(result);
        this.onValueChange.invoke(new Float(this.value));
        return Unit.INSTANCE;
    }
}
