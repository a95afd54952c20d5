/*
 * Runs a block under a priority mutex. It first registers a MutationOwner for the calling
 * coroutine's Job with PriorityMutex.takeOver, then runs the block on the receiver while holding
 * the mutex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class LockedSuspendBlock<T, R>(
    val priority: MutationPriority,
    val owner: PriorityMutex,
    val block: suspend T.() -> R,
    val receiver: T,
) : suspend (CoroutineScope) -> R {
    override suspend fun invoke(scope: CoroutineScope): R {
        // The scope's context must contain a Job, otherwise the !! throws before any lock is
        // taken.
        val mutator = MutationOwner(priority, scope.coroutineContext[Job]!!)
        PriorityMutex.takeOver(owner, mutator)

        return owner.mutex.withLock {
            try {
                receiver.block()
            } finally {
                // Clear the slot only if this mutator still holds it.
                owner.current.compareAndSet(mutator, null)
            }
        }
    }
}
