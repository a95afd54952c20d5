package unnamed

import android.util.Log

/**
 * Records errors that don't stop the app. No crash-reporting service is part of this build, so
 * they go to the log under the tag "Crashlytics".
 */
object CrashlyticsManager {
    @JvmStatic
    fun logNonFatal(message: String?) {
        Log.w("Crashlytics", "Non-fatal: $message")
    }
}
