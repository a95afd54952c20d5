package unnamed;

import android.content.Context;

/**
 * Same timeoutSeconds value is returned from both d and h.
 */
public final class FixedTimeoutPolicy implements pv2, ge0 {

    public final int timeoutSeconds;

    public FixedTimeoutPolicy(int timeout) {
        this.timeoutSeconds = timeout;
    }

    @Override
    public final int c(Context context, String name, boolean force) {
        return 0;
    }

    @Override
    public final int d(Context context, String name) {
        return this.timeoutSeconds;
    }

    @Override
    public final ra f(long playTime, ra start, ra end, ra velocity) {
        return velocity;
    }

    @Override
    public final int h() {
        return this.timeoutSeconds;
    }

    @Override
    public final int k() {
        return 0;
    }

    @Override
    public final ra m(long playTime, ra start, ra end, ra velocity) {
        // Holds start until playTime reaches timeoutSeconds * 1,000,000, then jumps to end; 2
        // switches at 2,000,000. The long literal keeps the product from overflowing int.
        return playTime < this.timeoutSeconds * 1000000L ? start : end;
    }
}
