package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Forwards every collected value together with [index] to [source] and yields after each one.
 */
class SuspendingEmitterIndexed<T : Any>(
    val source: Finisher<*>,
    val index: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val indexed = IndexedValue(index, value)
        source.emitIndexed(indexed)
        // Yielding after each value lets other coroutines run between emissions, even when
        // source.emitIndexed never suspends.
        yield()
    }
}
