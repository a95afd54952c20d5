package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.Lazy;

@StabilityInferred(parameters = 0)
public final class PlansResponse {

    public final boolean success;

    public final List plans;

    public final List supportedCrypto;

    public static final PlansResponseCompanion Companion = new PlansResponseCompanion();

    public static final Lazy[] childSerializers;

    // Deserialization constructor: seen0 has one bit per field that was present.
    public PlansResponse(int seen0, boolean success, List plans, List supportedCrypto) {
        // Mask 7 requires all three fields; a missing one is reported through
        // throwMissingFieldException with the serializer descriptor, and construction never completes.
        if ((seen0 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, PlansResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.success = success;
        this.plans = plans;
        this.supportedCrypto = supportedCrypto;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlansResponse)) {
            return false;
        }
        PlansResponse plansResponse = (PlansResponse) other;
        if (this.success != plansResponse.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plans, plansResponse.plans)) {
            return false;
        }
        return Intrinsics.areEqual(this.supportedCrypto, plansResponse.supportedCrypto);
    }

    @Override
    public final int hashCode() {
        // This assumes both lists are non-null; a null list makes hashCode throw.
        return (((Boolean.hashCode(this.success) * 31) + this.plans.hashCode()) * 31) + this.supportedCrypto.hashCode();
    }

    @Override
    public final String toString() {
        return "PlansResponse(success=" + this.success + ", plans=" + this.plans + ", supportedCrypto=" + this.supportedCrypto + ')';
    }

    static {
        // The serializers for the two list fields are built through lazy in PUBLICATION mode
        // rather than eagerly here.
        Lazy lazy2Mode = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProviderLambda(13));
        Lazy lazy2Mode2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceProviderLambda(14));
        // Slots follow the constructor's field order, and success needs no serializer, so index 0
        // is null.
        childSerializers = new Lazy[]{null, lazy2Mode, lazy2Mode2};
    }
}
