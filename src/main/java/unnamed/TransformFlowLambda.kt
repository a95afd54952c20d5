/*
 * Acts as one flow transform step that emits exactly one value for each upstream value. When arity
 * is 0 it maps the value with a PaymentTaskSuspendLambda. Otherwise it reduces a packed state and
 * event with a VpnStateReducerLambda.
 */
package unnamed

import com.tordalix.app.service.VpnState
import kotlinx.coroutines.flow.FlowCollector

class TransformFlowLambda(
    private val block: Any,
    private val arity: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (arity == 0) {
            val data = value // original data from upstream flow
            val mapped = (block as PaymentTaskSuspendLambda).invoke(data)  // mapped data
            collector.emit(mapped)
        } else {
            // Requires a packed array that holds the VpnState at index 0 and the VpnEvent at index
            // 1. Any other shape fails the cast.
            val pair = value as Array<*>
            val reduced = (block as VpnStateReducerLambda).invoke(pair[0] as VpnState, pair[1] as VpnEvent)
            collector.emit(reduced)
        }
    }
}
