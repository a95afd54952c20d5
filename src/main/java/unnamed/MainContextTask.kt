package unnamed

import android.content.Context
import com.tordalix.app.R
import kotlinx.coroutines.CoroutineScope

/**
 * What PaymentTaskSuspendLambda label 1 runs on the main thread once a saved app is dropped from
 * the bypass list: the in-app notice "App removed". [completion] is the compiled form's continuation
 * slot (null).
 */
class MainContextTask(private val context: Context, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLifecycleTracker.showSuccess(context.getString(R.string.success_app_removed))
    }
}
