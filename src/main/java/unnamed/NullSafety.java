package unnamed;

/**
 * Stands for kotlin.jvm.internal.Intrinsics under the name NullSafety: checkParameterNotNull =
 * checkNotNullParameter, checkValueNotNull = checkNotNullExpressionValue (areEqual inherited).
 */
public class NullSafety extends Intrinsics {
    protected NullSafety() {
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }
}
