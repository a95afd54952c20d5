package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The bypass screens' loading effect: kind 0 lists the installed apps (AppListLoader kind 0, the app
 * selection), kind 1 the saved ones (AppListLoader kind 1, the bypass screen), on the IO dispatcher;
 * then loading ends. [completion] is the compiled form's continuation slot (null).
 */
class BypassLaunchedEffect(
    private val manager: BypassController,
    private val appsState: MutableState<Any?>,
    private val loadingState: MutableState<Boolean>,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO, AppListLoader(manager, appsState, null, kind) as suspend CoroutineScope.() -> Unit)
        loadingState.value = false
    }
}
