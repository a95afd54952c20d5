/*
 * Wraps an upstream flow with two collection modes picked by kind: kind 0 collects through a
 * TransformCollector, and any other kind through an AbortCollector that can end collection early.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class AbortableFlow(
  private val upstream: Flow<Any?>,
  private val transform: suspend (Any?) -> Boolean,
  private val kind: Int,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (this.kind) {
    // A fresh flag on each collect call keeps repeated collections of this flow independent of
    // each other.
    0 -> { val flag = CompletionFlag()
                upstream.collect(TransformCollector(flag, collector, transform)) }
    // Ends collection early; only an abort raised by this flow's own collector is swallowed.
    else -> { val abortCollector = AbortCollector(transform, collector)
                try { upstream.collect(abortCollector) } catch (e: AbortFlowException) { if (e.owner !== abortCollector) throw e } }
    }
  }

}
