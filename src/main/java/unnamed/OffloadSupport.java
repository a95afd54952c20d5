/*
 * Reports whether the platform can offload playback of a given audio format and attributes, as an
 * AudioOffloadSupport that also records the caller's speed-change flag.
 */
package unnamed;
import androidx.media3.exoplayer.audio.AudioOffloadSupport;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class OffloadSupport {
    public static AudioOffloadSupport getOffloadFormat(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean speedChangeSupported) {
        // AudioManager.isOffloadedPlaybackSupported exists only from API level 29. Unsupported
        // combinations return the shared DEFAULT_UNSUPPORTED instance and ignore
        // speedChangeSupported.
        if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
            return AudioOffloadSupport.DEFAULT_UNSUPPORTED;
        }
        AudioOffloadSupport.Builder builder = new AudioOffloadSupport.Builder();
        builder.setIsFormatSupported(true);
        builder.setIsSpeedChangeSupported(speedChangeSupported);
        return builder.build();
    }
}
