package unnamed

import com.tordalix.app.service.TordaLixTileService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The tile's wait after a click. Kind 0 (connectJob, the pending transition) waits 30 s for the
 * service to report the new state, kind 1 (disconnectJob, the state timeout) 10 s; a state
 * broadcast cancels the wait. If none comes, the tile shows the stored state again.
 */
class TileUpdateJob(
    private val tile: TordaLixTileService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (kind == 0) 30_000L else 10_000L)
        tile.refreshTileState()
    }
}
