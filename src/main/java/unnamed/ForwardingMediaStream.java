/*
 * Wraps a MediaBuffer so that it reports a chosen TrackGroupInfo, while every other call goes
 * straight to the delegate and returns its result unchanged. Equality and hashing combine the
 * delegate and the track group, so two wrappers are equal only when both parts are equal by
 * equals.
 */
package unnamed;

public final class ForwardingMediaStream implements MediaBuffer {
    public final MediaBuffer delegate;
    public final TrackGroupInfo trackGroup;

    public ForwardingMediaStream(MediaBuffer delegate, TrackGroupInfo trackGroup) {
        this.delegate = delegate;
        this.trackGroup = trackGroup;
    }

    @Override
    public TrackGroupInfo getTrackGroup() {
        // This is the only interface call not forwarded: it answers from the stored track group,
        // never from the delegate.
        return trackGroup;
    }

    @Override
    public void onPlayWhenReadyChanged(boolean value) {
        delegate.onPlayWhenReadyChanged(value);
    }

    @Override
    public androidx.media3.common.b getFormat(int oldIndex) {
        return delegate.getFormat(oldIndex);
    }

    @Override
    public void disable() {
        delegate.disable();
    }

    @Override
    public int indexOf(int newIndex) {
        return delegate.indexOf(newIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForwardingMediaStream)) {
            return false;
        }
        ForwardingMediaStream that = (ForwardingMediaStream) other;
        return delegate.equals(that.delegate) && trackGroup.equals(that.trackGroup);
    }

    @Override
    public void enable() {
        delegate.enable();
    }

    @Override
    public androidx.media3.common.b getSelectedFormat() {
        return delegate.getSelectedFormat();
    }

    @Override
    public void onPlaybackSpeed(float rate) {
        delegate.onPlaybackSpeed(rate);
    }

    @Override
    public int hashCode() {
        // Example: a delegate hash of 1 and a track-group hash of 2 give (2 + 527) * 31 + 1 =
        // 16400. Larger hashes wrap around under ordinary int overflow.
        return delegate.hashCode() + ((trackGroup.hashCode() + 527) * 31);
    }

    @Override
    public void onDiscontinuity() {
        delegate.onDiscontinuity();
    }

    @Override
    public void onRebuffer() {
        delegate.onRebuffer();
    }

    @Override
    public int getIndexInTrackGroup(int i) {
        return delegate.getIndexInTrackGroup(i);
    }

    @Override
    public int length() {
        return delegate.length();
    }
}
