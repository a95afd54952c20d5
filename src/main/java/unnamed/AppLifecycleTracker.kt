package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** How important an in-app notification is; the banner picks its colours by ordinal (0 to 3). */
enum class NotificationLevel {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
}

/** One in-app notification: its text and level. The companion shows it through [AppLifecycleTracker]. */
data class NotificationData(
    @JvmField val text: String,
    @JvmField val priority: NotificationLevel = NotificationLevel.INFO,
) {
    companion object {
        @JvmStatic
        fun show(message: NotificationData) = AppLifecycleTracker.show(message)

        @JvmStatic
        fun showError(text: String) = AppLifecycleTracker.showError(text)

        @JvmStatic
        fun showInfo(text: String) = AppLifecycleTracker.showMessage(text)
    }
}

typealias NotificationMessage = NotificationData

/**
 * What the notification banner shows: the notification, whether it is showing, its alpha while it
 * fades out, and the alpha of its countdown while it waits to hide.
 */
data class AppLifecycleState(
    @JvmField val visibility: VisibilityState = VisibilityState.HIDDEN,
    @JvmField val alpha: Float = 1f,
    @JvmField val cursorAlpha: Float = 1f,
    @JvmField val notification: NotificationData? = null,
)

typealias FadeState = AppLifecycleState

/**
 * The app's in-app notifications (toasts, errors, messages): holds the banner state, shows a
 * notification, hides it after a few seconds, and hides it when the app goes to the background.
 * MainActivity registers it once with the process lifecycle.
 */
object AppLifecycleTracker : DefaultLifecycleObserver {
    /** Set by MainActivity once the process lifecycle observer is added. */
    @JvmField
    var observerRegistered: Boolean = false

    @JvmField
    val state: MutableStateFlow<AppLifecycleState> = MutableStateFlow(AppLifecycleState())

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** Counts down the visible notification (BlinkCursorLoop), then hides it. */
    @JvmField
    var cursorJob: Job? = null

    /** Fades the notification out (ProgressAnimationCoroutine). */
    @JvmField
    var hideJob: Job? = null

    /** Run when the countdown of a visible notification ends. */
    @JvmField
    val visibilityCallback: Runnable = Runnable { hide() }

    fun show(message: NotificationData) {
        hideJob?.cancel()
        cursorJob?.cancel()
        state.value = AppLifecycleState(visibility = VisibilityState.VISIBLE, notification = message)
        cursorJob = scope.launch { BlinkCursorLoop() }
    }

    fun hide() {
        cursorJob?.cancel()
        hideJob?.cancel()
        if (state.value.visibility == VisibilityState.HIDDEN) return
        state.value = state.value.copy(visibility = VisibilityState.EXITING)
        hideJob = scope.launch { ProgressAnimationCoroutine() }
    }

    @JvmStatic
    fun showToast(message: String) = show(NotificationData(message, NotificationLevel.INFO))

    @JvmStatic
    fun showMessage(message: String) = show(NotificationData(message, NotificationLevel.INFO))

    @JvmStatic
    fun showSnackbar(message: String) = show(NotificationData(message, NotificationLevel.INFO))

    @JvmStatic
    fun showSuccess(message: String) = show(NotificationData(message, NotificationLevel.SUCCESS))

    @JvmStatic
    fun showError(message: String) = show(NotificationData(message, NotificationLevel.ERROR))

    @JvmStatic
    fun reportError(message: String) = showError(message)

    override fun onStop(owner: LifecycleOwner) {
        cursorJob?.cancel()
        hideJob?.cancel()
        state.value = AppLifecycleState()
    }
}
