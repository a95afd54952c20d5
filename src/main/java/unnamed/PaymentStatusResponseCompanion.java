package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of PaymentStatusResponse: its serializer. */
public final class PaymentStatusResponseCompanion {
    public final KSerializer serializer() {
        return PaymentStatusResponseSerializer.INSTANCE;
    }
}
