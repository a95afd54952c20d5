/*
 * Tracks a frame rate derived from frame-time statistics and passes it, scaled by playback speed,
 * to uw2.a together with the attached Surface. This happens only when cu2.a is at least 30 and a
 * surface is present. updateFrameRate recomputes the rate from frameTimeTracker and, when it moves
 * past a threshold, stores it in targetFrameRate and calls applyFrameRate; clearFrameRate pushes
 * 0. appliedFrameRate caches the last value pushed, so repeating the same rate does nothing unless
 * forced. The constructor picks a display listener from the given context's system services.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Surface;
import android.view.WindowManager;

public final class FrameRateController {
    public float appliedFrameRate;
    public final vw2 displayListener;
    public final xw2 defaultRate;
    public long frameCount;
    public final nm0 frameTimeTracker;
    public long frameTimeTotal;
    public long lastFrameTime;
    public long lastRefreshTime;
    public Surface surface;
    /**
     * This sentinel matches the one written into frameTimeTracker.d in the constructor.
     */
    public long lastUpdateTime = -9223372036854775807L;
    public boolean frameRateSet = false;
    public float lastFrameRate = -1.0f;
    public long lastSetTime = -9223372036854775807L;
    public long minUpdateInterval;
    public float targetFrameRate;
    public float playbackSpeed = 1.0f;
    public int changeCount = 0;

    /**
     * The tracker gets two separate mm0 statistics objects; updateFrameRate reads only its field
     * a.
     */
    public FrameRateController(Context context) {
        nm0 frameTimeTracker = new nm0();
        frameTimeTracker.a = new mm0();
        frameTimeTracker.b = new mm0();
        frameTimeTracker.d = -9223372036854775807L;
        this.frameTimeTracker = frameTimeTracker;
        xw2 noDefaultRate = null;
        vw2 displayListener;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            DisplayManager displayManager;
            // DisplayManager is preferred when cu2.a is at least 17. WindowManager is the
            // fallback, and a null context leaves no listener at all.
            if (cu2.a >= 17 && (displayManager = (DisplayManager) applicationContext.getSystemService("display")) != null) {
                displayListener = new ww2(displayManager);
            } else {
                displayListener = null;
            }
            if (displayListener == null) {
                WindowManager windowManager = (WindowManager) applicationContext.getSystemService("window");
                if (windowManager != null) {
                    displayListener = new f23(windowManager, 22);
                } else {
                    displayListener = null;
                }
            }
        } else {
            displayListener = null;
        }
        this.displayListener = displayListener;
        // defaultRate is xw2.s only when some listener was found, otherwise null.
        this.defaultRate = this.displayListener != null ? xw2.s : noDefaultRate;
    }

    public final void clearFrameRate() {
        if (cu2.a >= 30) {
            Surface surface = this.surface;
            // A changeCount equal to Integer.MIN_VALUE blocks pushes here, exactly as it does in
            // applyFrameRate.
            if (surface != null && this.changeCount != Integer.MIN_VALUE) {
                // This returns early when 0 was already pushed, so repeated clears cost no extra
                // call.
                if (0.0f == this.appliedFrameRate) {
                    return;
                }
                this.appliedFrameRate = 0.0f;
                uw2.a(surface, 0.0f);
            }
        }
    }

    public final void updateFrameRate() {
        float f;
        if (cu2.a >= 30 && this.surface != null) {
            nm0 frameTimeTracker = this.frameTimeTracker;
            // With valid stats the rate is 1e9 divided by the integer quotient stats.f / stats.e.
            // For example, f = 1,000,000,000 and e = 60 gives 16,666,666, which is about 60.0.
            // Without valid stats the previous lastFrameRate is kept.
            if (frameTimeTracker.a.a()) {
                if (frameTimeTracker.a.a()) {
                    mm0 stats = frameTimeTracker.a;
                    long j = stats.e;
                    f = (float) (1.0E9d / (j != 0 ? stats.f / j : 0L));
                } else {
                    f = -1.0f;
                }
            } else {
                f = this.lastFrameRate;
            }
            float f2 = this.targetFrameRate;
            if (f != f2) {
                if (f != -1.0f && f2 != -1.0f) {
                    // The threshold is 0.02 once the stats are valid and stats.f reaches
                    // 5,000,000,000, and 1.0 otherwise. For example, with a target of 30.0, a rate
                    // of 30.5 is applied under 0.02 but ignored under 1.0, and 30.01 is ignored
                    // under both.
                    float threshold = frameTimeTracker.a.a() && (frameTimeTracker.a.a() ? frameTimeTracker.a.f : -9223372036854775807L) >= 5000000000L ? 0.02f : 1.0f;
                    if (!(Math.abs(f - this.targetFrameRate) >= threshold)) {
                        return;
                    }
                } else if (f == -1.0f && frameTimeTracker.e < 30) {
                    return;
                }
                this.targetFrameRate = f;
                // The false argument lets applyFrameRate skip the push when the scaled rate equals
                // the last one applied.
                applyFrameRate(false);
            }
        }
    }

    /**
     * The pushed rate is targetFrameRate times playbackSpeed when frameRateSet is true and the
     * target is known, and 0 otherwise. For example, a target of 30 at speed 2.0 pushes 60.
     * Passing z = true pushes even when the value is unchanged.
     */
    public final void applyFrameRate(boolean z) {
        if (cu2.a >= 30) {
            Surface surface = this.surface;
            if (surface != null && this.changeCount != Integer.MIN_VALUE) {
                float targetFrameRate;
                float frameRate;
                if (this.frameRateSet && (targetFrameRate = this.targetFrameRate) != -1.0f) {
                    frameRate = targetFrameRate * this.playbackSpeed;
                } else {
                    frameRate = 0.0f;
                }
                if (z || this.appliedFrameRate != frameRate) {
                    this.appliedFrameRate = frameRate;
                    uw2.a(surface, frameRate);
                }
            }
        }
    }
}
