package unnamed

import android.content.Context
import kotlin.jvm.internal.Intrinsics

/** Outlined error notice: the string resource's text shown as an error. */
object NetworkStateMonitor {
    @JvmStatic
    fun showErrorResource(context: Context, expression: String, resId: Int) {
        val text = context.getString(resId)
        Intrinsics.checkNotNullExpressionValue(text, expression)
        AppLifecycleTracker.showError(text)
    }
}
