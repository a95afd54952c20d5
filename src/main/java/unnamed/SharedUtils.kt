package unnamed

import android.content.Context

/** Outlined helpers shared by generated code. */
object SharedUtils {
    /** Shows the string resource as an error notification; label is the generated null-check text. */
    @JvmStatic
    fun showStringMessage(context: Context, label: String, resId: Int) {
        AppLifecycleTracker.showError(context.getString(resId))
    }
}
