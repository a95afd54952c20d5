/*
 * Handles download broadcasts for one tracked download and hands the finished file to an
 * installer. onReceive matches the broadcast's id against installer.downloadId, reads that
 * download's row from the DownloadManager, and then either starts installation or reports failure
 * through the callbacks. After any matching broadcast, it unregisters the receiver held in
 * installer.downloadJob and clears that field.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import kotlin.io.CloseableKt;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final UpdateInstaller updateInstaller;
    public final DownloadManager downloadManager;
    public final SuccessCallback onSuccess;
    public final FailureCallback onFailure;

    public DownloadCompleteReceiver(UpdateInstaller updateInstaller, DownloadManager downloadManager, SuccessCallback successCallback, FailureCallback failureCallback) {
        this.updateInstaller = updateInstaller;
        this.downloadManager = downloadManager;
        this.onSuccess = successCallback;
        this.onFailure = failureCallback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Long downloadId;
        // A null intent leaves the id null, and a missing extra yields -1; both are then ignored
        // unless they equal installer.downloadId.
        if (intent != null) {
            downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        } else {
            downloadId = null;
        }
        UpdateInstaller installer = this.updateInstaller;
        if (downloadId == null || downloadId.longValue() != installer.downloadId) {
            return;
        }
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId.longValue());
        Cursor cursor = this.downloadManager.query(query);
        // A null cursor skips straight to the unregister step, and neither callback runs.
        if (cursor != null) {
            try {
                // An empty result, or a status other than successful or failed (such as still
                // running), reports nothing but still leads to the receiver being unregistered
                // below.
                if (cursor.moveToFirst()) {
                    int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                    int uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
                    if (statusIndex >= 0) {
                        int status = cursor.getInt(statusIndex);
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            String uri = uriIndex >= 0 ? cursor.getString(uriIndex) : null;
                            if (uri == null) {
                                this.onFailure.invoke("Download URI unavailable");
                            } else {
                                // The local URI column holds a URI string, so only its path part
                                // is kept; a URI with no path is reported as a failure.
                                String path = Uri.parse(uri).getPath();
                                if (path == null) {
                                    this.onFailure.invoke("Download path unavailable");
                                } else {
                                    // The path is recorded under "pending_install_path" before
                                    // installApk is called.
                                    installer.prefs.edit().putString("pending_install_path", path).apply();
                                    installer.installApk(path);
                                    this.onSuccess.onSuccess(path);
                                }
                            }
                        } else if (status == DownloadManager.STATUS_FAILED) {
                            int reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
                            if (reasonIndex >= 0) {
                                cursor.getInt(reasonIndex);
                            }
                            // Download state is cleared before the failure callback runs.
                            installer.clearDownloadState();
                            this.onFailure.invoke("Download failed");
                        }
                    }
                }
            } catch (Throwable t) {
                CloseableKt.closeFinally(cursor, t);
                throw t;
            }
            cursor.close();
        }
        DownloadCompleteReceiver receiver = installer.downloadJob;
        if (receiver != null) {
            try {
                installer.getContext().unregisterReceiver(receiver);
            } catch (Exception ignored) {
            }
            installer.downloadJob = null;
        }
    }
}
