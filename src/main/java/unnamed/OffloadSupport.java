package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class OffloadSupport {
    public static OffloadCapability getOffloadFormat(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean speedChangeSupported) {
        // If the platform reports no offload for this format and these attributes, the shared
        // unsupported value is returned and the speed flag is ignored.
        if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
            return OffloadCapability.unsupported;
        }
        OffloadCapabilityBuilder builder = new OffloadCapabilityBuilder();
        builder.formatSupported = true;
        builder.speedChangeSupported = speedChangeSupported;
        return builder.build();
    }
}
