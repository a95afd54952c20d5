// Stand-in declarations for library internals that the merged code of unnamed/VpnTunnel.kt (its
// media3 AudioCapabilitiesReceiver part and androidx.profileinstaller DeviceProfileWriter part)
// addresses: DefaultAudioSink, its listener and renderer, DefaultTrackSelector, ExoPlayer's
// internal player, the receiver's device callback and settings observer, the profile version
// tables. They are not public in the served libraries. Only the members that code touches, with
// no behaviour of their own: nothing in the app creates them (the app plays video with the served
// media3 library).
package unnamed

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.audio.AudioCapabilities
import java.io.Serializable

/** The receiver's listener: the sink whose capabilities it updates. */
class ExtractorSupplier(@JvmField val audioSink: Any?)

/** The audio sink's state that a capabilities change touches. */
class AudioSinkImpl(@JvmField val playbackLooper: Looper?) {
    @JvmField
    var audioCapabilities: AudioCapabilities? = null

    @JvmField
    var listener: Listener? = null

    fun currentAudioCapabilities(): AudioCapabilities? = audioCapabilities

    class Listener(@JvmField val renderer: BaseRenderer)
}

open class BaseRenderer {
    @JvmField
    val lock = Any()

    @JvmField
    var capabilitiesListener: TrackSelectorState? = null
}

class AudioRenderer : BaseRenderer()

/** The track selector's state that a capabilities change reads. */
class TrackSelectorState(@JvmField val parameters: Parameters, @JvmField val invalidationListener: PlaybackController?) {
    @JvmField
    val lock = Any()

    class Parameters(@JvmField val invalidateOnAudioChange: Boolean)
}

/** The player's internal handler, which takes the "renderer capabilities changed" message. */
class PlaybackController(@JvmField val handler: Handler)

/** The receiver's audio device callback (API 23+). */
class AudioDeviceListener(@JvmField val receiver: Any?)

/** The receiver's observer of the surround-sound setting. */
class SettingsObserver(
    @JvmField val receiver: Any?,
    handler: Handler,
    @JvmField val resolver: ContentResolver,
    @JvmField val uri: Uri,
) : ContentObserver(handler)

/** The profile writer's version tables by API level. */
object ByteArrayUtils {
    @JvmField
    val forApi28: ByteArray? = null

    @JvmField
    val forApi31: ByteArray? = null
}

/** The profile writer's result notice, run on its executor (the app writes no profiles). */
class ResultNotifier(
    @JvmField val writer: Any?,
    @JvmField val code: Int,
    @JvmField val data: Serializable?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
    }
}

// The media3 parts merged into unnamed/CodecKeyHandler.java: the codec list (MediaCodecUtil's
// list), the synchronous codec adapter factory and an extractor stub. Each interface declares the
// members CodecKeyHandler overrides, under the names it overrides them.

interface CodecListSource {
    fun h(): Int

    fun a(index: Int): android.media.MediaCodecInfo

    fun b(feature: String, mimeType: String, capabilities: android.media.MediaCodecInfo.CodecCapabilities): Boolean

    fun f(codecName: String, capabilities: android.media.MediaCodecInfo.CodecCapabilities): Boolean

    fun j(): Boolean
}

interface CodecFactory {
    @Throws(java.io.IOException::class)
    fun e(config: androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration): DrmSessionCache
}

interface SharingStrategy {
    fun g(): StartTimeProvider

    fun i(position: Long)

    fun c(input: oj0): Long
}

interface KeyMapper {
    fun d(level: Int, message: Any?)
}

interface CoroutineKey

/** The input an extractor reads. */
interface oj0

/** A seek map (StartTimeProvider) and the one that can't seek, with its duration. */
interface StartTimeProvider

class FixedStartTime(@JvmField val durationUs: Long) : StartTimeProvider

/** A codec adapter. */
open class DrmSessionCache

/** The adapter that drives a started MediaCodec synchronously. */
class SyncCodecAdapter(@JvmField val codec: android.media.MediaCodec) : DrmSessionCache()
