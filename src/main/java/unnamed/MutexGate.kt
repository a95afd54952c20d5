package unnamed

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs suspend blocks under a shared mutex and exposes an operation counter.
 */
class MutexGate(operationName: String) {
    /**
     * A coroutine Mutex is not reentrant, so calling withMutex from inside a block suspends
     * forever.
     */
    val mutex = Mutex()
    val opCount = atomic(0)
    val scope = CoroutineScope(SupervisorJob())

    fun getCount(): Int? = opCount.value

    suspend fun<T> withMutex(block: suspend () -> T): T {
        // withLock releases the lock even when the block throws.
        mutex.withLock { return block() }
    }

    // Passes whether the lock was acquired; unlocks only in that case.
    suspend fun<T> withTryLock(block: suspend (Boolean) -> T): T {
        // tryLock never suspends. It returns false at once if another caller holds the lock.
        val acquired = mutex.tryLock()
        return try { block(acquired) }
        finally { if (acquired) mutex.unlock() }
    }
}
