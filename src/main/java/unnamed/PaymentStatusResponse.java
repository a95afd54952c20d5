package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class PaymentStatusResponse {

    public static final PaymentStatusResponseCompanion Companion = new PaymentStatusResponseCompanion();

    public final boolean success;

    public final PaymentRecord payment;

    // Deserialization constructor: seen0 has one bit per field that was present.
    public PaymentStatusResponse(int seen0, boolean success, PaymentRecord payment) {
        // Mask 3 covers both fields; if either is missing, throwMissingFieldException is given the
        // seen bits and the serializer's descriptor, and the constructor never completes.
        if ((seen0 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, PaymentStatusResponseSerializer.INSTANCE.getDescriptor());
            // This throw stops construction with a field unset even if throwMissingFieldException
            // returns.
            throw null;
        }
        this.success = success;
        this.payment = payment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentStatusResponse)) {
            return false;
        }
        PaymentStatusResponse paymentStatusResponse = (PaymentStatusResponse) other;
        if (this.success != paymentStatusResponse.success) {
            return false;
        }
        return Intrinsics.areEqual(this.payment, paymentStatusResponse.payment);
    }

    @Override
    public final int hashCode() {
        // This assumes payment is non-null; a null payment makes hashCode throw.
        return (Boolean.hashCode(this.success) * 31) + this.payment.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentStatusResponse(success=" + this.success + ", payment=" + this.payment + ')';
    }
}
