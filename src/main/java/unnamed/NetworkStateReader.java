package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.media3.exoplayer.audio.AudioCapabilities;

/**
 * Stands for media3's AudioCapabilities lookup that its HDMI-plug receiver makes (fromIntent): the
 * capabilities of the current audio route. The intent the receiver got is the sticky
 * ACTION_HDMI_AUDIO_PLUG one, which AudioCapabilities.getCapabilities reads itself.
 */
public final class NetworkStateReader {
    private NetworkStateReader() {
    }

    public static AudioCapabilities fromIntent(Context context, Intent intent) {
        return AudioCapabilities.getCapabilities(context);
    }
}
