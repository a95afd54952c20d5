/*
 * Creates a ScopedValue for each request, built from the fixed index, policy and timeout plus the
 * provider's value resolved against that request's context. Two factories are equal when all four
 * fields match, and hashCode mixes the same four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory implements FactoryInterface {
    public final int index;
    public final ProviderHolder provider;
    public final PolicyHolder policy;
    public final long timeoutMillis;

    public ServiceFactory(int i, ProviderHolder cachedValueHolder, PolicyHolder cacheScope, long j) {
        this.index = i;
        this.provider = cachedValueHolder;
        this.policy = cacheScope;
        this.timeoutMillis = j;
    }

    @Override
    public final ValueProvider create(RequestContext scopedValueProvider) {
        return new ScopedValue(this.index, this.provider.resolve(scopedValueProvider), this.policy, this.timeoutMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ServiceFactory) {
            ServiceFactory cachedValueFactory = (ServiceFactory) obj;
            // The provider is compared by value through areEqual, but policy only by identity;
            // identical objects share a hash, so hashCode stays consistent with this.
            if (cachedValueFactory.index == this.index && Intrinsics.areEqual(cachedValueFactory.provider, this.provider) && cachedValueFactory.policy == this.policy && cachedValueFactory.timeoutMillis == this.timeoutMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mixing over index, provider, policy and timeout, in that
        // order.
        return (((((this.index * 31) + this.provider.hashCode()) * 31) + this.policy.hashCode()) * 31) + Long.hashCode(this.timeoutMillis);
    }
}
