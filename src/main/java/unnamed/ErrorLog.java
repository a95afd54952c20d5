package unnamed;

import com.google.common.base.Preconditions;

/**
 * Stands for the checks the code calls under the name ErrorLog: checkArgument and checkState hand on
 * to Guava's com.google.common.base.Preconditions, isTraceEnabled to androidx.tracing.Trace.isEnabled.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    /** androidx.tracing.Trace.isEnabled(). */
    public static boolean isTraceEnabled() {
        return androidx.tracing.Trace.isEnabled();
    }
}
