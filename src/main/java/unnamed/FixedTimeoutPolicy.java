/*
 * Serves one stored integer in two roles. As an animation spec, it holds the start value until the
 * delay passes, then jumps to the end, with zero duration and velocity passed through unchanged.
 * As a Dynamite version source, zza reports the number and zzb reports 0.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Same timeoutSeconds value is returned from both zza (the local version) and getDelayMillis.
 */
public final class FixedTimeoutPolicy implements VectorizedDurationBasedAnimationSpec, DynamiteModule.VersionPolicy.IVersions {

    public final int timeoutSeconds;

    public FixedTimeoutPolicy(int timeout) {
        this.timeoutSeconds = timeout;
    }

    @Override
    public final int zzb(Context context, String name, boolean force) {
        return 0;
    }

    @Override
    public final int zza(Context context, String name) {
        return this.timeoutSeconds;
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTime, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        return velocity;
    }

    @Override
    public final int getDelayMillis() {
        return this.timeoutSeconds;
    }

    @Override
    public final int getDurationMillis() {
        return 0;
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTime, AnimationVector start, AnimationVector end, AnimationVector velocity) {
        // The number is scaled by 1,000,000 to compare with nanoseconds. With 300, any playTime
        // below 300,000,000 ns returns start and any later one returns end. The long literal keeps
        // the product from overflowing int.
        return playTime < this.timeoutSeconds * 1000000L ? start : end;
    }
}
