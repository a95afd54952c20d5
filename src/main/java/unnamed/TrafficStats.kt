package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar

/**
 * The VPN traffic of the current month, kept in the "traffic_stats" preferences under
 * monthly_upload_bytes and monthly_download_bytes; usage_month names the month they belong to.
 */
class TrafficStats(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("traffic_stats", Context.MODE_PRIVATE)

    class MonthlyUsage(@JvmField val uploadBytes: Long, @JvmField val downloadBytes: Long)

    /** Starts the counts from zero when the stored month is not the current one. */
    fun resetIfNewMonth() {
        val calendar = Calendar.getInstance()
        val month = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}"
        if (prefs.getString("usage_month", null) != month) {
            prefs.edit()
                .putString("usage_month", month)
                .putLong("monthly_upload_bytes", 0L)
                .putLong("monthly_download_bytes", 0L)
                .apply()
        }
    }

    fun getMonthlyUsage(): MonthlyUsage {
        resetIfNewMonth()
        return MonthlyUsage(prefs.getLong("monthly_upload_bytes", 0L), prefs.getLong("monthly_download_bytes", 0L))
    }

    companion object {
        /** Binary units with one decimal, e.g. 1536 gives "1.5 KB". */
        @JvmStatic
        fun formatSize(bytes: Long): String = when {
            bytes < 1024 -> "$bytes B"
            bytes < 1048576 -> String.format("%.1f KB", bytes / 1024.0)
            bytes < 1073741824L -> String.format("%.1f MB", bytes / 1048576.0)
            else -> String.format("%.1f GB", bytes / 1073741824.0)
        }
    }
}
