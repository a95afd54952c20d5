/*
 * Suspend function that reports whether its float argument is strictly positive. Each invoke
 * builds a fresh instance holding the argument and runs it to completion without suspending.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PositiveFloatPredicate extends SuspendLambdaBase implements Function2 {
    public float label;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PositiveFloatPredicate predicate = new PositiveFloatPredicate(2, continuation);
        // The argument is kept in label, the only state invokeSuspend reads.
        predicate.label = ((Number) obj).floatValue();
        return predicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float fFloatValue = ((Number) obj).floatValue();
        Continuation continuation = (Continuation) obj2;
        PositiveFloatPredicate predicate = (PositiveFloatPredicate) create(Float.valueOf(fFloatValue), continuation);
        return predicate.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The comparison is strict, so 0.0, -0.0 and NaN all give false.
        return Boolean.valueOf(this.label > 0.0f);
    }

    public PositiveFloatPredicate(int i, Continuation continuation) {
        super(i, continuation);
    }
}
