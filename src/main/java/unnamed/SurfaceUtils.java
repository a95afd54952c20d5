/*
 * Reports whether a Surface is Media3's PlaceholderSurface; null yields false.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.exoplayer.video.PlaceholderSurface;

public abstract class SurfaceUtils {
    public static boolean isPlaceholder(Surface surface) {
        return surface instanceof PlaceholderSurface;
    }
}
