/*
 * Builds a fv1 media source for each request, sharing one loader, extractor supplier, timing
 * provider and cached kd0 manager across requests. The manager is built from the request's vd1
 * configuration when one is present and cu2.a is at least 18; otherwise it is kd0.a.
 */
package unnamed;

public final class MediaItemSourceFactory implements qe1 {
    public final int maxBufferSize = 1048576;

    public final MediaLoader loader;
    public final ExtractorSupplier extractorSupplier;
    public final DrmSessionCache drmSessionCache;
    public final TimingProvider timingProvider;

    public MediaItemSourceFactory(MediaLoader mediaLoader, ItemFactory itemFactory) {
        ExtractorSupplier extractorSupplier = new ExtractorSupplier(itemFactory, 15);
        DrmSessionCache drmSessionCache = new DrmSessionCache(12);
        TimingProvider timingProvider = new TimingProvider(10);
        this.loader = mediaLoader;
        this.extractorSupplier = extractorSupplier;
        this.drmSessionCache = drmSessionCache;
        this.timingProvider = timingProvider;
    }

    @Override
    public final vi a(MediaItemRequest request) {
        int i = this.maxBufferSize;
        // getClass on request.p fails fast with a NullPointerException when the request has no p.
        request.p.getClass();
        MediaLoader loader = this.loader;
        DrmSessionCache cache = this.drmSessionCache;
        vd1 config = request.p.q;
        kd0 manager;
        if (config != null && cu2.a >= 18) {
            // Reuse the cached manager while the configuration is unchanged
            synchronized (cache.p) {
                // Only a config that differs from the stored one builds a new manager through
                // DrmSessionCache.C. Holding the lock on cache.p keeps the stored config and its
                // manager paired across threads.
                if (!config.equals((vd1) cache.q)) {
                    cache.q = config;
                    cache.r = DrmSessionCache.C(config);
                }
                manager = (p60) cache.r;
                manager.getClass();
            }
        } else {
            manager = kd0.a;
        }
        return new fv1(request, loader, this.extractorSupplier, manager, this.timingProvider, i);
    }
}
