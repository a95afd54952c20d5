package unnamed;

/**
 * Stands for kotlin.ResultKt (Result's compiled helpers): throwOnFailure(result) rethrows the
 * exception of a failed result as the compiled form receives it (a value or a failure box).
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
