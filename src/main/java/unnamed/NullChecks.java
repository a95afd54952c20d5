package unnamed;

/**
 * Stands for kotlin.jvm.internal.Intrinsics under the name NullChecks; checkParameter hands on to
 * Intrinsics.checkNotNullParameter.
 */
public class NullChecks extends Intrinsics {
    protected NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
