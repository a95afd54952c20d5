package unnamed

import android.content.Context
import android.os.Environment
import androidx.core.content.FileProvider
import com.tordalix.app.MainActivity
import com.tordalix.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.Json

/**
 * Manages APK update installation logic.
 * Handles version checking, download state, and APK installation.
 */
class UpdateInstaller(val context: MainActivity) {
    @JvmField
    val prefs: android.content.SharedPreferences = context.getSharedPreferences("update_prefs", Context.MODE_PRIVATE)

    @JvmField
    var downloadJob: unnamed.DownloadCompleteReceiver? = null

    val json: kotlinx.serialization.json.Json = Json { ignoreUnknownKeys = true }

    /**
     * Read once at construction. -1 means no download is recorded, and clearDownloadState resets
     * it to the same value.
     */
    @JvmField
    var downloadId = prefs.getLong("download_id", -1L)

    /**
     * Delete the downloaded APK file if not pending installation.
     */
    fun deletePendingApk() {
        // Any failure while locating or deleting the file is ignored.
        try {
            // Don't delete if there's a pending installation
            val pendingPath: kotlin.String? = prefs.getString("pending_install_path", null)

            val dir: java.io.File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            val apkFile: java.io.File = java.io.File(dir, "tordalix-update.apk")

            // If there's a pending install and this is the pending file, don't delete
            if (apkFile.exists() && apkFile.absolutePath != pendingPath) {
                apkFile.delete()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Makes way for a new download: the APK of an earlier download is deleted, so the download
     * manager can write the new one under the same name, and its pending install is forgotten.
     */
    fun prepareDownload() {
        val dir: java.io.File? = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        java.io.File(dir, "tordalix-update.apk").delete()
        prefs.edit().remove("pending_install_path").apply()
    }

    /**
     * Fetches the newest version from the backend and compares it with the installed one
     * (AppVersionFetcher mode 0, GET /api/app-version).
     */
    suspend fun fetchVersion(): VersionCheckResult = coroutineScope {
        (AppVersionFetcher(this@UpdateInstaller, null, 0) as suspend CoroutineScope.() -> Any?).invoke(this)
    } as VersionCheckResult

    /**
     * Clear download state after installation or error.
     */
    fun clearDownloadState() {
        // Resets the in-memory id along with the stored keys so both agree. pending_install_path
        // is left as it is.
        downloadId = -1L
        prefs.edit()
            .remove("download_id")
            .remove("download_version")
            .apply()
    }

    /**
     * Get current app version code.
     */
    fun getVersionCode(): Int {
        return try {
            val pInfo: android.content.pm.PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode is narrowed to Int. The 0 fallback means any positive remote
            // versionCode counts as newer.
            pInfo.longVersionCode.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Install APK from local file path using FileProvider.
     * @return true if installation started successfully
     */
    fun installApk(apkPath: kotlin.String): Boolean {
        try {
            val file: java.io.File = java.io.File(apkPath)
            // A missing file drops the download state and the pending path before returning false.
            if (!file.exists()) {
                clearDownloadState()
                prefs.edit().remove("pending_install_path").apply()
                return false
            }

            // getUriForFile throws if no provider with this authority covers the file, and the
            // catch then returns false.
            val apkUri: android.net.Uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                file
            )

            val intent: android.content.Intent = android.content.Intent(android.content.Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                // READ_URI_PERMISSION lets the installer read the content URI.
                flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
            }

            context.startActivity(intent)
            // true only means the installer activity was started, not that installation finished.
            return true
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Show notification when APK is ready to install.
     */
    fun showInstallNotification(apkPath: kotlin.String) {
        // Falls back to an empty version when none was stored.
        val version: kotlin.String = prefs.getString("download_version", "") ?: ""

        val intent: android.content.Intent = android.content.Intent(context, MainActivity::class.java).apply {
            flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("install_update", true)
            putExtra("apk_path", apkPath)
        }

        // Fixed request code 0 with FLAG_UPDATE_CURRENT makes each new notification overwrite the
        // extras of the earlier PendingIntent. FLAG_IMMUTABLE is required from Android 12 on.
        val pendingIntent: android.app.PendingIntent = android.app.PendingIntent.getActivity(
            context,
            0,
            intent,
            android.app.PendingIntent.FLAG_IMMUTABLE or android.app.PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification: android.app.Notification = androidx.core.app.NotificationCompat.Builder(context, "update_channel")
            .setSmallIcon(R.drawable.ic_tile_vpn)
            .setContentTitle(context.getString(R.string.update_notification_ready))
            .setContentText(context.getString(R.string.update_notification_tap_install, version))
            .setPriority(androidx.core.app.NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        val notificationManager: android.app.NotificationManager = context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // Fixed id 9001, so a repeated notification replaces the previous one.
        notificationManager.notify(9001, notification)
    }

    /**
     * Parse version history JSON response.
     */
    fun parseVersionHistory(jsonStr: kotlin.String): VersionHistoryResult {
        return try {
            // ignoreUnknownKeys lets extra fields in the response pass without a parse error.
            val history: unnamed.VersionHistory = json.decodeFromString(VersionHistory.serializer(), jsonStr)
            VersionHistoryResult.Success(history)
        } catch (e: Exception) {
            VersionHistoryError("Failed to parse version history")
        }
    }

    /**
     * Parse and compare version info JSON response.
     */
    fun parseVersionInfo(jsonStr: kotlin.String): VersionCheckResult {
        return try {
            val versionInfo: unnamed.VersionInfo = json.decodeFromString(VersionInfo.serializer(), jsonStr)
            val currentVersionCode: kotlin.Int = getVersionCode()

            // Only a strictly higher versionCode is an update. An equal code counts as up to date.
            if (versionInfo.versionCode > currentVersionCode) {
                UpdateAvailable(versionInfo)
            } else {
                UpToDate
            }
        } catch (e: Exception) {
            VersionInfoError("Failed to parse version info")
        }
    }

    /**
     * The channel has to exist before notify on Android 8+. Creating it again only updates its
     * name and description.
     */
    init {
        // Create notification channel for update notifications
        val channel: android.app.NotificationChannel = android.app.NotificationChannel(
            "update_channel",
            context.getString(R.string.update_notification_channel),
            android.app.NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = context.getString(R.string.update_notification_channel_desc)
        }
        val notificationManager: android.app.NotificationManager = context.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
