package unnamed;

/** Stands for kotlin.Unit: `a` is Unit.INSTANCE. */
public final class er2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private er2() {
    }
}
