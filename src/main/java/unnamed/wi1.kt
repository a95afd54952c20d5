package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Stands for kotlinx.coroutines.sync.MutexImpl (what Mutex() makes): c is lock, e is unlock,
 * handed on to a real Mutex.
 */
class wi1(locked: Boolean = false) : Mutex by Mutex(locked) {
    suspend fun c() = lock(null)

    fun e(owner: Any?) = unlock(owner)
}
