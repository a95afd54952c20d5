/*
 * Forwarding timeline with two behaviours, chosen by the constructor used. The MediaItem
 * constructor sets variant 1, which rewrites each window's media item and tag. The single-argument
 * constructor sets variant 0, which alters periods and keeps a scratch Window. The window field
 * holds a MediaItem in variant 1 and a Timeline.Window in variant 0, and every cast below depends
 * on that pairing.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class ClippingTimeline extends ForwardingTimeline {
    public final int variant;
    public final Object window;

    public ClippingTimeline(Timeline timeline, MediaItem mediaItemRequest) {
        super(timeline);
        this.variant = 1;
        this.window = mediaItemRequest;
    }

    @Override
    public Period getPeriod(int i, Period period, boolean z) {
        // Variant 0: a live window gets its period refilled from the caller's period fields with
        // no ads and the flag true. Any other window only sets isPlaceholder to true.
        switch (this.variant) {
            case 0:
                Timeline timeline = this.timeline;
                Period period2 = timeline.getPeriod(i, period, z);
                // This call refills the stored Window each time instead of allocating a new one,
                // with a default position projection of 0.
                if (timeline.getWindow(period2.windowIndex, (Timeline.Window) this.window, 0L).isLive()) {
                    period2.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackState.NONE, true);
                    return period2;
                }
                period2.isPlaceholder = true;
                return period2;
            default:
                return super.getPeriod(i, period, z);
        }
    }

    @Override
    public Timeline.Window getWindow(int i, Timeline.Window window2, long j) {
        switch (this.variant) {
            case 1:
                // The wrapped timeline fills the window first, then the media item and its tag
                // replace what it set; the tag is null when the item has no localConfiguration.
                super.getWindow(i, window2, j);
                MediaItem mediaItemRequest = (MediaItem) this.window;
                window2.mediaItem = mediaItemRequest;
                MediaItem.LocalConfiguration manifest = mediaItemRequest.localConfiguration;
                window2.tag = manifest != null ? manifest.tag : null;
                return window2;
            default:
                return super.getWindow(i, window2, j);
        }
    }

    public ClippingTimeline(Timeline timeline) {
        super(timeline);
        this.variant = 0;
        this.window = new Timeline.Window();
    }
}
