/*
 * Runs the start-up update routine in a fixed order: a network probe that only warns by toast,
 * cleanup when the app has just been upgraded, a record of the running version code, a look at any
 * DownloadManager download the update manager remembers, and finally a version fetch that may open
 * the update dialog. Only a finished download whose APK is still on disk is pushed into
 * downloadState. The version result writes updateInfo and, unless the user dismissed that version,
 * showUpdateDialog. UpdateCheckCoroutine forwards the three holders.
 */
package com.tordalix.app

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import com.tordalix.app.data.analytics.AnalyticsEvent
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiFallbackClient
import unnamed.AppLifecycleTracker
import unnamed.DownloadState
import unnamed.VersionInfo
import unnamed.UpdateAvailable
import unnamed.UpToDate
import unnamed.VersionInfoError
import unnamed.logResult

private suspend fun MainActivity.checkForUpdates(
        downloadState: MutableState<DownloadState>,
        updateInfo: MutableState<VersionInfo?>,
        showUpdateDialog: MutableState<Boolean>
    ) {
        // The probe runs on the IO dispatcher; an unreachable result only triggers a toast, and
        // the check continues either way.
        val apiCandidatesReachable =
                withContext(Dispatchers.IO) {
                    ApiFallbackClient.probeNetwork()
                }
        if (!apiCandidatesReachable) {
            AppLifecycleTracker.showToast(getString(R.string.error_api_servers_unavailable))
        }

        // Cleanup post-update, clear stale download/install state
        val currentVersion = updateManager.getVersionCode()
        val lastInstalledVersion = updateManager.prefs.getInt("last_installed_version", 0)
        // A stored version of 0, the default on a first run, never counts as an upgrade. Stored 41
        // with running 42 gives true; stored 0 or 42 with running 42 gives false.
        val isJustUpdated = currentVersion > lastInstalledVersion && lastInstalledVersion > 0
        if (isJustUpdated) {
            // Errors while deleting the old APK are caught, so the cleanup cannot stop the rest of
            // the check.
            try {
                val downloadDir =
                        updateManager.context.getExternalFilesDir(
                                android.os.Environment.DIRECTORY_DOWNLOADS
                        )
                val oldApk = File(downloadDir, "tordalix-update.apk")
                if (oldApk.exists()) {
                    oldApk.delete()
                    oldApk.name
                }
            } catch (e: Exception) {
                e.message
            }
            // The pending_install_path key is removed only in the upgrade case, together with the
            // old APK.
            updateManager.prefs.edit().remove("pending_install_path").apply()
        }
        // Store the current version in preferences (after check to preserve "last installed"
        // detection)
        updateManager.prefs.edit().putInt("last_installed_version", currentVersion).apply()

        // This runs on every start, whether or not isJustUpdated held.
        updateManager.deletePendingApk()

        // Check for a pending update download via DownloadManager
        val detectedDLState =
                run {
                    val downloadId = updateManager.downloadId
                    // A downloadId of -1 means no download is recorded, and the block yields null.
                    if (downloadId != -1L) {
                        // Verify the download is actually in progress or completed
                        val rawDM =
                                updateManager.context.getSystemService(
                                        android.content.Context.DOWNLOAD_SERVICE
                                ) as
                                        android.app.DownloadManager
                        val query =
                                android.app.DownloadManager.Query().setFilterById(downloadId)
                        // query can return a null cursor; use closes a non-null one after reading.
                        val cursor = rawDM.query(query)
                        var dlState: DownloadState? = null
                        if (cursor != null) {
                            cursor.use { cur ->
                                if (cur.moveToFirst()) {
                                    // Columns are looked up by name; a negative index means the
                                    // column is absent, and each read below checks for that before
                                    // using it.
                                    val statusIdx = cur.getColumnIndex("status")
                                    val localUriIdx = cur.getColumnIndex("local_uri")
                                    val bytesSoFarIdx = cur.getColumnIndex("bytes_so_far")
                                    val totalSizeIdx = cur.getColumnIndex("total_size")
                                    if (statusIdx >= 0) {
                                        when (cur.getInt(statusIdx)) {
                                            android.app.DownloadManager.STATUS_SUCCESSFUL -> {
                                                val path =
                                                        if (localUriIdx >= 0) {
                                                            // local_uri holds a URI string; Uri.parse(...).path
                                                            // turns it into a file path, and a null string
                                                            // leaves the path null.
                                                            cur.getString(localUriIdx)?.let {
                                                                Uri.parse(it).path
                                                            }
                                                        } else {
                                                            null
                                                        }
                                                // The file is checked as well, because a successful
                                                // status can remain after the APK is gone.
                                                if (path != null && File(path).exists()) {
                                                    dlState = DownloadState.ReadyToInstall(path)
                                                } else {
                                                    // APK missing, clear stale state
                                                    updateManager.clearDownloadState()
                                                }
                                            }
                                            android.app.DownloadManager.STATUS_RUNNING,
                                            android.app.DownloadManager.STATUS_PENDING -> {
                                                val progress =
                                                        if (
                                                                bytesSoFarIdx >= 0 &&
                                                                        totalSizeIdx >= 0
                                                        ) {
                                                            val downloaded =
                                                                    cur.getLong(bytesSoFarIdx)
                                                            val total = cur.getLong(totalSizeIdx)
                                                            // Multiplying before dividing keeps integer
                                                            // precision: 3,500,000 of 7,000,000 bytes gives 50;
                                                            // an unknown or zero total gives 0.
                                                            if (total > 0) {
                                                                (downloaded * 100 / total).toInt()
                                                            } else {
                                                                0
                                                            }
                                                        } else {
                                                            0
                                                        }
                                                dlState = DownloadState.Downloading(progress)
                                            }
                                            // Any other status, such as paused, leaves dlState
                                            // null.
                                            android.app.DownloadManager.STATUS_FAILED -> {
                                                dlState =
                                                        DownloadState.DownloadFailed(
                                                                "Download failed"
                                                        )
                                            }
                                        }
                                    }
                                } else {
                                    // DownloadManager no longer has this download, clear state
                                    updateManager.clearDownloadState()
                                }
                            }
                        }
                        dlState
                    } else {
                        null
                    }
                }

        // Running, pending and failed downloads are computed but not published, so downloadState
        // keeps its current value in those cases.
        if (detectedDLState is DownloadState.ReadyToInstall) {
            downloadState.value = detectedDLState
        }

        // Background version check
        val result = withContext(Dispatchers.IO) { updateManager.fetchVersion() }
        when (result) {
            is UpdateAvailable -> {
                updateInfo.value = result.info
                // Only show dialog if user hasn't dismissed this specific version
                val dismissedVersion = updateManager.prefs.getInt("dismissed_version_code", -1)
                // dismissed_version_code defaults to -1, so with nothing dismissed the dialog
                // shows; when it equals the offered code, updateInfo is still set but no dialog or
                // event follows.
                if (dismissedVersion != result.info.versionCode) {
                    showUpdateDialog.value = true
                    analyticsManager.logEvent(AnalyticsEvent.App.UpdateAvailable)
                }
            }
            is UpToDate -> {}
            is VersionInfoError -> {
                // A failed check is only logged; nothing is shown to the user.
                logResult(Log.w("MainActivity", "Update check failed: ${result.message}"))
            }
        }
    }

/**
 * The update check that runs when the app starts: [checkForUpdates] for this activity and the
 * update dialog's state holders.
 */
class UpdateCheckCoroutine(
    private val activity: MainActivity,
    private val downloadState: MutableState<DownloadState>,
    private val updateInfo: MutableState<VersionInfo?>,
    private val showUpdateDialog: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the check runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.checkForUpdates(downloadState, updateInfo, showUpdateDialog)
    }
}
