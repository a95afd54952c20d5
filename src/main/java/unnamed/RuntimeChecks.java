package unnamed;

/** Stands for kotlin.jvm.internal.Intrinsics under another name (members in Intrinsics). */
public final class RuntimeChecks extends Intrinsics {
    private RuntimeChecks() {
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }
}
