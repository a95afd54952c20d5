/*
 * Factory that, for each request, resolves a value from its source and wraps it in an
 * ExpiringValue. The wrapper carries the time policy, a base time and a maximum age, and both
 * times are converted from milliseconds to nanoseconds. Equality and hashing cover all three
 * fields, so factories built from equal inputs compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheExpiryFactory implements SettingsValue {
    public final ProviderHolder source;
    public final PolicyHolder timeSource;
    public final long maxAgeMillis;

    public CacheExpiryFactory(ProviderHolder source, PolicyHolder timeSource, long maxAgeMillis) {
        this.source = source;
        this.timeSource = timeSource;
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override // unnamed.SettingsValue
    public final ValueProvider create(RequestContext requestContext) {
        ProvidedValue2 provided = this.source.resolve(requestContext);
        ExpiringValue expiringValue = new ExpiringValue();
        expiringValue.value = provided;
        expiringValue.policy = this.timeSource;
        int offset = provided.offsetMillis();
        // The base time is start plus offset, in nanoseconds: a start of 1,000 ms with an offset
        // of 500 gives 1,500,000,000 ns.
        long baseNanos = (provided.startMillis() + offset) * 1000000L;
        expiringValue.baseNanos = baseNanos;
        // A max age of 30,000 ms becomes 30,000,000,000 ns.
        expiringValue.maxAgeNanos = this.maxAgeMillis * 1000000L;
        return expiringValue;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof CacheExpiryFactory) {
            CacheExpiryFactory cacheExpiryFactory = (CacheExpiryFactory) obj;
            // The policy is matched by identity, while the source is matched by equals.
            if (Intrinsics.areEqual(cacheExpiryFactory.source, this.source) && cacheExpiryFactory.timeSource == this.timeSource && cacheExpiryFactory.maxAgeMillis == this.maxAgeMillis) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int iHashCode = this.source.hashCode() * 31;
        int iHashCode2 = (this.timeSource.hashCode() + iHashCode) * 31;
        return Long.hashCode(this.maxAgeMillis) + iHashCode2;
    }
}
