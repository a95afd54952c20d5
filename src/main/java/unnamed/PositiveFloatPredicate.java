package unnamed;

public final class PositiveFloatPredicate extends SuspendLambdaBase implements wq0 {
    public float label;

    @Override
    public final xy create(Object obj, xy continuation) {
        PositiveFloatPredicate predicate = new PositiveFloatPredicate(2, continuation);
        predicate.label = ((Number) obj).floatValue();
        return predicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float fFloatValue = ((Number) obj).floatValue();
        xy continuation = (xy) obj2;
        PositiveFloatPredicate predicate = (PositiveFloatPredicate) create(Float.valueOf(fFloatValue), continuation);
        return predicate.invokeSuspend(er2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        sz0.G(obj);
        return Boolean.valueOf(this.label > 0.0f);
    }

    public PositiveFloatPredicate(int i, xy continuation) {
        super(i, continuation);
    }
}
