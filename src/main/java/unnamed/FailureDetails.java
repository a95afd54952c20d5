/*
 * Holds the failure type and reason recorded for a failure report as a ReportResult, with value
 * equality over both strings.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The backend took a failure report: the failure type and reason it recorded.
 */
public final class FailureDetails implements ReportResult {
    public final String errorType;
    public final String reason;

    public FailureDetails(String errorType, String reason) {
        // Nulls are rejected up front, so equals and hashCode can call methods on both fields
        // without checking.
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.errorType = errorType;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailureDetails)) return false;
        FailureDetails that = (FailureDetails) other;
        return errorType.equals(that.errorType) && reason.equals(that.reason);
    }

    @Override
    public final int hashCode() {
        // The hash mixes errorType times 31 with reason, so objects that are equal by equals
        // always hash alike.
        return errorType.hashCode() * 31 + reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(errorType=" + errorType + ", reason=" + reason + ")";
    }
}
