/*
 * Loads the version history for the updates history screen. It marks the state as loading, runs
 * the version fetch on the IO dispatcher, then replaces the state according to the result. A
 * success builds a new BypassDialog from just the versions and the installed version name. A
 * VersionHistoryError keeps the old items and shows its message, and any other result only clears
 * the loading flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.tordalix.app.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 0: loads the updates history screen (screen 15) when it opens: the released versions
 * (AppVersionFetcher mode 1, GET /api/app-versions), the installed one marked as selected.
 */
class EffectCoroutine(
    private val activity: MainActivity,
    private val state: MutableState<BypassDialog>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only kind 0 is handled; any other kind throws IllegalStateException before the state is
        // touched.
        check(kind == 0) { "EffectCoroutine kind $kind" }
        // Clearing the error here keeps a previous failure's message from showing while the list
        // reloads.
        state.value = state.value.copy(isLoading = true, error = null)
        val installer = activity.updateManager
        // withContext suspends until the fetch finishes, then resumes in the caller's context, so
        // the state write below happens after the result is in.
        val result = withContext(Dispatchers.IO) {
            (AppVersionFetcher(installer, null, 1) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
        state.value = when (result) {
            is VersionHistoryResult.Success -> BypassDialog(
                items = result.history.versions,
                selectedVersion = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName,
            )
            is VersionHistoryError -> state.value.copy(isLoading = false, error = result.message)
            else -> state.value.copy(isLoading = false)
        }
    }
}
