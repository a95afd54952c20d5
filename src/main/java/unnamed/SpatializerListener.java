/*
 * Listens for the spatializer changing availability or enabled state, and in both cases asks the
 * owning AudioTrackSelector to re-evaluate through invalidateIfNeeded.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerListener implements Spatializer.OnSpatializerStateChangedListener {
    public final AudioTrackSelector owner;

    public SpatializerListener(AudioTrackSelector owner) {
        this.owner = owner;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        FormatOrdering ordering = AudioTrackSelector.FORMAT_ORDERING;
        this.owner.invalidateIfNeeded();
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        FormatOrdering ordering = AudioTrackSelector.FORMAT_ORDERING;
        this.owner.invalidateIfNeeded();
    }
}
