/*
 * Runs the bundled libtun2socks executable as a child process for a VPN descriptor. The class also
 * carries constructors and static helpers for audio-capability tracking and executor callbacks,
 * and these reuse the same untyped fields. Each constructor stores different kinds of objects in
 * those fields and the methods cast them back. So start expects the first constructor's Context
 * and descriptor, and postMessage expects the third constructor's executor.
 */
package unnamed

import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.PowerManager
import android.provider.Settings
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.audio.AudioCapabilities
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VpnTunnel {
    @JvmField
    var job: Any? = null
    @JvmField
    val context: Any?
    @JvmField
    val vpnInterface: Any?
    @JvmField
    val handler: Any?
    @JvmField
    val powerManager: Any?
    @JvmField
    var wakeLock: Any? = null
    @JvmField
    var process: Any? = null
    @JvmField
    var running: Boolean = false

    constructor(context: Context, vpnInterface: ParcelFileDescriptor, healthCallback: HealthFailureCallback?) : super() {
        this.context = context
        this.vpnInterface = vpnInterface
        this.handler = healthCallback
        this.powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    }

    /**
     * Listener variant: handler callbacks go to the calling thread's looper, or to the main looper
     * when the thread has none, and each optional helper is created only from the API level
     * checked for it.
     */
    constructor(context: Context, listener: ExtractorSupplier?) : super() {
        this.context = context.applicationContext
        this.vpnInterface = listener
        var looper = Looper.myLooper()
        if (looper == null) {
            looper = Looper.getMainLooper()
        }
        val mainHandler = Handler(looper, null)
        this.handler = mainHandler
        val sdkInt = DeviceInfo.SDK_INT
        this.powerManager =
            if (sdkInt >= 23) AudioDeviceListener(this) else null
        this.wakeLock =
            if (sdkInt >= 21) SystemBroadcastReceiver(this, 0) else null
        var uri: Uri? = null
        if (sdkInt >= 17) {
            val string = DeviceInfo.MANUFACTURER
            // Only two manufacturer strings get a settings observer; for others, or below API 17,
            // process stays null.
            if ("Amazon" == string || "Xiaomi" == string) {
                uri = Settings.Global.getUriFor("external_surround_sound_enabled")
            }
        }
        this.process =
            if (uri != null) SettingsObserver(
                this,
                mainHandler,
                (this.context as Context).contentResolver,
                uri
            ) else null
    }

    /**
     * Executor variant: stores the executor, callback, name and file, and picks a byte array by
     * API level, where 28–30 and 31–33 each get their own and any other level gets null.
     */
    constructor(
        manager: AssetManager,
        executor: Executor,
        callback: SuccessCallback?,
        name: String?,
        file: File?
    ) : super() {
        var bs: ByteArray? = null
        this.running = false
        this.context = executor
        this.vpnInterface = callback
        this.wakeLock = name
        this.powerManager = file
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt <= 33) {
            bs = when (sdkInt) {
                28, 29, 30 -> ByteArrayUtils.forApi28
                31, 32, 33 -> ByteArrayUtils.forApi31
                else -> null
            }
        }
        this.handler = bs
    }

    /**
     * The socks address and netif values are fixed; sock_path is relative and resolves to
     * filesDir/sock_path because start runs the process with filesDir as its working directory.
     */
    fun buildArguments(libPath: String): List<String> {
        return listOf(
            libPath,
            "--netif-ipaddr",
            "10.10.14.2",
            "--netif-netmask",
            "255.255.255.252",
            "--socks-server-addr",
            "127.0.0.1:10808",
            "--tunmtu",
            "1500",
            "--sock-path",
            "sock_path",
            "--enable-udprelay",
            "--loglevel",
            "notice"
        )
    }

    @Throws(IOException::class)
    fun openAssetStream(
        manager: AssetManager,
        fileName: String
    ): FileInputStream? {
        // openFd throws FileNotFoundException for assets stored compressed in the APK; that case
        // returns null, while other IOExceptions reach the caller.
        return try {
            manager.openFd(fileName).createInputStream()
        } catch (e: FileNotFoundException) {
            e.message?.contains("compressed")
            null
        }
    }

    /**
     * Runs a ResultNotifier on the executor held in context, wherever that executor schedules it.
     */
    fun postMessage(i: Int, serializable: Serializable?) {
        (context as Executor).execute(ResultNotifier(this, i, serializable, 0))
    }

    @Throws(IOException::class)
    fun start() {
        val appContext = context as Context
        try {
            var libPath: String?
            try {
                val nativeLibDir = File(appContext.applicationInfo.nativeLibraryDir)
                val tun2socksFile = File(nativeLibDir, "libtun2socks.so")
                // The binary must exist and be executable; otherwise, or if reading the directory
                // fails, libPath is null and start throws.
                libPath = if (tun2socksFile.exists() && tun2socksFile.canExecute()) {
                    tun2socksFile.absolutePath
                } else {
                    nativeLibDir.toString()
                    null
                }
            } catch (e: Exception) {
                libPath = null
            }
            if (libPath == null) throw IllegalStateException("libtun2socks.so not found")

            val sockFile = File(appContext.filesDir, "sock_path")
            if (sockFile.exists()) sockFile.delete()

            val cmd = buildArguments(libPath)

            cmd.joinToString(" ")

            val pb = ProcessBuilder(cmd)
            pb.redirectErrorStream(true)
            pb.directory(appContext.filesDir)
            process = pb.start()

            Objects.toString(appContext.filesDir)
            sockFile.absolutePath

            val tunFd = (vpnInterface as ParcelFileDescriptor).fileDescriptor
            val tun2socksFd = File(
                appContext.filesDir,
                "sock_path"
            ).absolutePath

            // The probe coroutine gets the socket path and the tunnel descriptor and is not
            // stored, so stop does not cancel it.
            CoroutineScope(Dispatchers.IO).launch(block = ProbeStepLauncher(tun2socksFd, tunFd, null, 10))
            running = true
            job = CoroutineScope(Dispatchers.IO).launch(block = TunnelWatcher(this, null, 27))
        } catch (e: Exception) {
            // Any failure, including a missing binary, runs stop and then rethrows, so a process
            // that was already started is destroyed.
            stop()
            throw e
        }
    }

    /**
     * waitFor blocks until the destroyed process exits; all exceptions are swallowed, and a second
     * call finds job and process null and only rechecks the socket file.
     */
    fun stop() {
        try {
            (job as LaunchedJob?)?.cancel(null)
            job = null
            running = false

            (process as Process?)?.destroy()
            (process as Process?)?.waitFor()
            process = null
            val sockFile = File((context as Context).filesDir, "sock_path")
            if (sockFile.exists()) {
                sockFile.delete()
                sockFile.absolutePath
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun applyNetworkState(tunnel: VpnTunnel, capabilities: AudioCapabilities) {
            // Acts only while running and when the capabilities differ from those last stored in
            // job; the assertion throws off the sink's playback looper.
            if (tunnel.running && capabilities != tunnel.job as AudioCapabilities?) {
                tunnel.job = capabilities
                val sink = (tunnel.vpnInterface as ExtractorSupplier).audioSink as AudioSinkImpl
                Assertions.checkState(sink.playbackLooper == Looper.myLooper())
                if (capabilities != sink.currentAudioCapabilities()) {
                    sink.audioCapabilities = capabilities
                    val sinkListener = sink.listener
                    if (sinkListener != null) {
                        val renderer: BaseRenderer = sinkListener.renderer as AudioRenderer
                        // The renderer's listener and the selector's flag are each read under
                        // their own lock; message 26 is sent only when invalidation is requested
                        // and a controller exists.
                        val trackSelector = synchronized(renderer.lock) {
                            renderer.capabilitiesListener
                        }
                        if (trackSelector != null) {
                            val invalidate = synchronized(trackSelector.lock) {
                                trackSelector.parameters.invalidateOnAudioChange
                            }
                            if (invalidate) {
                                val controller = trackSelector.invalidationListener as PlaybackController?
                                if (controller != null) {
                                    controller.handler.sendEmptyMessage(26)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun releaseWakeLock(tunnel: VpnTunnel) {
            // Releases only a held wake lock, since releasing one that is not held throws; any
            // exception is caught and dropped.
            try {
                val wakeLock = tunnel.wakeLock as PowerManager.WakeLock?
                if (wakeLock != null && wakeLock.isHeld) {
                    (tunnel.wakeLock as PowerManager.WakeLock?)?.release()
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
