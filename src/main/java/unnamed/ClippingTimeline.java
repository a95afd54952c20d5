package unnamed;

/**
 * variant picks the behaviour: 0 from the one-argument constructor, 1 from the two-argument one.
 * Each override acts only for its own variant and otherwise just forwards.
 */
public final class ClippingTimeline extends ForwardingTimeline {
    public final int variant;
    public final Window window;

    public ClippingTimeline(Timeline timeline, MediaItemRequest mediaItemRequest) {
        super(timeline);
        this.variant = 1;
        this.window = mediaItemRequest;
    }

    @Override
    public Period getPeriod(int i, Period period, boolean z) {
        // Variant 0: a live window gets its period refilled from the caller's period fields with
        // no ads and the flag true. Any other window only sets t to true.
        switch (this.variant) {
            case 0:
                Timeline timeline = this.timeline;
                Period period2 = timeline.getPeriod(i, period, z);
                if (timeline.getWindow(period2.q, (Window2) this.window, 0L).isLive()) {
                    period2.i(period.o, period.p, period.q, period.r, period.s, AdPlaybackState.NONE, true);
                    return period2;
                }
                period2.t = true;
                return period2;
            default:
                return super.getPeriod(i, period, z);
        }
    }

    @Override
    public Window2 getWindow(int i, Window2 window2, long j) {
        switch (this.variant) {
            case 1:
                // Variant 1: the wrapped timeline fills the window first, then the media item and
                // manifest value are replaced. A null manifest yields a null manifest value.
                super.getWindow(i, window2, j);
                MediaItemRequest mediaItemRequest = (MediaItemRequest) this.window;
                window2.mediaItem = mediaItemRequest;
                ManifestHolder manifest = mediaItemRequest.manifest;
                window2.manifest = manifest != null ? manifest.value : null;
                return window2;
            default:
                return super.getWindow(i, window2, j);
        }
    }

    public ClippingTimeline(Timeline timeline) {
        super(timeline);
        this.variant = 0;
        this.window = new Window2();
    }
}
