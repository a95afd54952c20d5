package unnamed;

/** Stands for kotlin.jvm.internal.Lambda, the base of lambda classes (the same as LambdaBase). */
public abstract class e41 extends LambdaBase {
    public e41(int arity) {
        super(arity);
    }
}
