/*
 * Checks frame timestamps against an expected interval taken from the first two samples. A later
 * interval within 1 ms of it counts as stable; any other interval sets a flag in a 15-slot ring.
 * isStable needs more than 15 samples and no flagged slot. reset clears counts and flags but not
 * the times.
 */
package unnamed;

import java.util.Arrays;

public final class FrameStatsTracker {

    public long startTime, lastTime;
    public long expectedInterval;
    public long sampleCount;
    public long stableCount;
    public long stableIntervalSum;
    public int outlierCount;
    public final boolean[] outlierFlags = new boolean[15];

    public boolean isStable() {
        return sampleCount > 15 && outlierCount == 0;
    }

    public void addSample(long frameTimestampNanos) {
        if (sampleCount == 0) {
            startTime = frameTimestampNanos;
        } else if (sampleCount == 1) {
            expectedInterval = frameTimestampNanos - startTime;
            stableCount = 1;
            stableIntervalSum = expectedInterval;
        } else {
            long interval = frameTimestampNanos - lastTime;
            // The slot is sampleCount mod 15, so a flag clears only when a later stable sample
            // lands in the same slot; for example, sample 17 reuses slot 2.
            int i = (int) (sampleCount % outlierFlags.length);
            long diff = interval - expectedInterval;

            // Example: expected 16,666,667 ns and an interval of 17,500,000 ns differ by 833,333
            // ns, so the sample is stable.
            if (Math.abs(diff) <= 1_000_000L) { // 1ms threshold
                stableCount++;
                stableIntervalSum += interval;
                if (outlierFlags[i]) {
                    outlierFlags[i] = false;
                    outlierCount--;
                }
            } else if (!outlierFlags[i]) {
                outlierFlags[i] = true;
                outlierCount++;
            }
        }
        sampleCount++;
        lastTime = frameTimestampNanos;
    }

    public void reset() {
        sampleCount = 0;
        stableCount = 0;
        stableIntervalSum = 0;
        outlierCount = 0;
        Arrays.fill(outlierFlags, false);
    }
}
