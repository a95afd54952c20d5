/*
 * Time source that answers from an internal SampleBuffer until a delegate TimeSource is attached,
 * after which getValue reads the delegate. Updates always reach the buffer. With a delegate, the
 * delegate is updated first and its resulting value is copied into the buffer, so the buffer's
 * timestamp stays in step with what getValue reports.
 */
package unnamed;

public final class DelegatingClock implements TimeSource {
    public final DataSource source;
    public final SampleBuffer buffer;
    public ClockRenderer renderer;
    public TimeSource delegate;
    public boolean buffered;
    public boolean pending;

    public DelegatingClock(final DataSource source, final SourceFactory factory) {
        super();
        this.source = source;
        this.buffer = new SampleBuffer(factory);
        // Starts in buffered mode, so getDurationUs reads the buffer until buffered is cleared.
        this.buffered = true;
    }

    @Override
    public void update(final Timestamp stamp) {
        if (this.delegate != null) {
            this.delegate.update(stamp);
            final Timestamp derived = this.delegate.getValue();
            this.buffer.update(derived);
        } else {
            this.buffer.update(stamp);
        }
    }

    @Override
    public long getDurationUs() {
        if (this.buffered) {
            return this.buffer.getDurationUs();
        }
        return this.delegate.getDurationUs();
    }

    @Override
    public Timestamp getValue() {
        if (this.delegate != null) {
            return this.delegate.getValue();
        }
        return this.buffer.timestamp;
    }
}
