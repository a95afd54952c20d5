/*
 * Serializable value pairing a provider string with a list of methods. Equality, hashing and the
 * string form cover both fields. The constructor takes the serializer plugin's seen-fields mask.
 * childSerializers gives the methods list a lazily created element serializer, while the provider
 * slot needs none.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.Lazy;

@StabilityInferred(parameters = 0)
public final class ProviderMethods {
    public static final Lazy[] childSerializers;
    public static final ProviderMethodsSerializer2 Companion = new ProviderMethodsSerializer2();

    public final List methods;

    public final String provider;

    static {
        DescriptorInitializer initializer = new DescriptorInitializer(15);
        // Index 0 (provider) has no child serializer entry; index 1 (methods) is built lazily in
        // PUBLICATION mode, where racing threads may each compute it but a single value is kept.
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer)};
    }

    public ProviderMethods(int i, String str, List list) {
        // Bits 0 and 1 of the mask mark provider and methods as present, and both are required.
        // For example, mask 1 throws the missing-field error and mask 3 passes.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, ProviderMethodsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.provider = str;
        this.methods = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderMethods)) {
            return false;
        }
        ProviderMethods providerMethods = (ProviderMethods) obj;
        if (!Intrinsics.areEqual(this.provider, providerMethods.provider)) {
            return false;
        }
        return Intrinsics.areEqual(this.methods, providerMethods.methods);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the provider hash plus the methods hash, consistent with equals
        // over both fields. It throws NullPointerException if either field is null.
        return this.methods.hashCode() + (this.provider.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProviderMethods(provider=");
        sb.append(this.provider);
        sb.append(", methods=");
        sb.append(this.methods);
        sb.append(')');
        return sb.toString();
    }
}
