package unnamed

import android.app.DownloadManager

/**
 * Follows the update download while the download manager runs it: twice a second it hands the
 * percent done to onProgress. It ends when the download has finished, failed or gone; the
 * download-complete receiver reports those.
 */
class DownloadProgressPoller(
    private val downloadId: Long,
    private val manager: DownloadManager,
    private val onProgress: (Any?) -> Any?,
) : Runnable {
    override fun run() {
        while (true) {
            val running = manager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
                if (!cursor.moveToFirst()) return@use false
                when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_PENDING, DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_PAUSED -> {
                        val total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        val done = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        if (total > 0) onProgress((done * 100 / total).toInt())
                        true
                    }
                    else -> false
                }
            } ?: false
            if (!running) return
            Thread.sleep(500)
        }
    }
}
