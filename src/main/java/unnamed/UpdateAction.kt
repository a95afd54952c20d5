/*
 * Runs one of two update actions from the main activity, picked by mode. Mode 0 starts downloading
 * the new APK through the system DownloadManager: it records the download id, replaces the
 * DOWNLOAD_COMPLETE receiver and starts a thread that reports progress through a state lambda. Any
 * other mode hides the dialog and opens the settings screen for installing from unknown sources.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.tordalix.app.MainActivity
import com.tordalix.app.R
import com.tordalix.app.data.analytics.AnalyticsEvent

class UpdateAction(val activity: MainActivity, val visibleState: MutableState<Any?>, val updateInfoState: MutableState<Any?>, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Progress is set to 0 before anything is queued, so the state changes even if
                // enqueuing then fails.
                visibleState.value = DownloadProgress(0)
                activity.analyticsManager.logEvent(AnalyticsEvent.App.UpdateDownloadStarted)
                val privilegedNavigationTarget = activity.updateManager
                val a1: Context = privilegedNavigationTarget.context
                // These casts run before the try, so if updateInfoState does not hold a
                // ChangelogHolder, the exception leaves invoke instead of reaching the error
                // lambda.
                val value = updateInfoState.value as ChangelogHolder
                val d = value.downloadUrl
                val value1 = updateInfoState.value as ChangelogHolder
                val a2 = value1.versionName
                val os = arrayOf<Any>(a2)
                // lambdaState1 goes to the poller, while v and lambdaState2 go to the completion
                // receiver. lambdaState2 also receives the error message below.
                val lambdaState1 = StateLambda(visibleState, 1)
                val v = ServerLambda(activity, visibleState, 0)
                val lambdaState2 = StateLambda(visibleState, 2)
                try {
                    privilegedNavigationTarget.prepareDownload()
                    val manager = a1.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val request = DownloadManager.Request(Uri.parse(d))
                    request.setTitle(a1.getString(R.string.update_notification_title))
                    request.setDescription(a1.getString(R.string.update_notification_downloading, *os))
                    // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays visible
                    // after the download finishes.
                    request.setNotificationVisibility(1)
                    request.setDestinationInExternalFilesDir(a1, Environment.DIRECTORY_DOWNLOADS, "tordalix-update.apk")
                    request.setAllowedOverMetered(true)
                    request.setAllowedOverRoaming(true)
                    request.setMimeType("application/vnd.android.package-archive")
                    privilegedNavigationTarget.downloadId = manager.enqueue(request)
                    // The id and version are stored in preferences as well as in downloadId, and
                    // apply writes them asynchronously.
                    privilegedNavigationTarget.prefs.edit().putLong("download_id", privilegedNavigationTarget.downloadId).putString("download_version", a2).apply()
                    val receiver = privilegedNavigationTarget.downloadJob
                    // Any receiver left from an earlier download is unregistered first. The
                    // exception is swallowed because unregisterReceiver throws when that receiver
                    // is no longer registered.
                    if (receiver != null) {
                        try {
                            a1.unregisterReceiver(receiver)
                        } catch (e: Exception) {
                        }
                        privilegedNavigationTarget.downloadJob = null
                    }
                    privilegedNavigationTarget.downloadJob = DownloadCompleteReceiver(privilegedNavigationTarget, manager, v, lambdaState2)
                    val filter = IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
                    // From API 33 the flags overload is used, exported so that the DownloadManager
                    // broadcast can reach the receiver.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        a1.registerReceiver(privilegedNavigationTarget.downloadJob, filter, Context.RECEIVER_EXPORTED)
                    } else {
                        a1.registerReceiver(privilegedNavigationTarget.downloadJob, filter)
                    }
                    val downloadId = privilegedNavigationTarget.downloadId
                    Thread(DownloadProgressPoller(downloadId, manager, lambdaState1)).start()
                } catch (e2: Exception) {
                    e2.message
                    val message1 = e2.message
                    val m: String
                    // A null exception message falls back to a fixed text, so the error lambda
                    // always gets a string.
                    if (message1 != null) {
                        m = message1
                    } else {
                        m = "Failed to start download"
                    }
                    lambdaState2.invoke(m)
                }
            }
            else -> {
                // Hides the dialog, moves the update-state value into lastHandledUri as a String
                // and clears it before settings open.
                this.visibleState.value = false
                this.activity.lastHandledUri = updateInfoState.value as String?
                updateInfoState.value = null
                activity.notificationPermissionLauncher.launch(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).apply {
                    // The package URI points the unknown-sources setting at this app, and the
                    // intent is launched through notificationPermissionLauncher.
                    data = Uri.parse("package:" + activity.updateManager.context.packageName)
                })
            }
        }
    }
}
