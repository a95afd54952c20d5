package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * Stands for kotlinx.coroutines' SafeCollector (internal to kotlinx-coroutines): a flow collector
 * that knows the context it collects in.
 */
interface ContextCheckingCollector {
    val collectContext: CoroutineContext
}

/**
 * Stands for kotlinx.coroutines' ScopedCoroutine (internal): the coroutine of a coroutineScope or
 * withContext block, which emits on behalf of its parent.
 */
interface ScopedCoroutine : Job

/** Stands for JobSupport's parent handle: the link from a job to its parent job. */
class ParentLink(@JvmField val parent: Job?)

/** Stands for JobSupport's parent-handle field updater; hands on to Job.parent. */
object JobParents {
    @JvmField
    val handleUpdater: ParentHandles = ParentHandles()

    class ParentHandles {
        @OptIn(ExperimentalCoroutinesApi::class)
        fun get(job: Job): ParentLink? = job.parent?.let { ParentLink(it) }
    }
}
