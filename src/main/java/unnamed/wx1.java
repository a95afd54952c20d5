/*
 * Read-only StateFlow view over a MutableStateFlow: collection, replay cache and current value all
 * come from the wrapped flow, and no setter is exposed.
 */
package unnamed;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class wx1 implements StateFlow, Flow, FusibleFlow {
    public final StateFlow upstream;

    public wx1(MutableStateFlow stateSetter) {
        this.upstream = stateSetter;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.upstream.collect(flowCollector, continuation);
    }

    @Override
    public final java.util.List getReplayCache() {
        return this.upstream.getReplayCache();
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // Fusion returns this view unchanged for capacity 0, 1 or -2 with DROP_OLDEST, or for
        // capacity 0 or -3 with SUSPEND; e.g. capacity 1 with DROP_OLDEST returns this, but
        // capacity 1 with SUSPEND is wrapped.
        if ((capacity >= 0 && capacity < 2) || capacity == -2) {
            if (bufferOverflow == BufferOverflow.DROP_OLDEST) {
                return this;
            }
        }
        if ((capacity == 0 || capacity == -3) && bufferOverflow == BufferOverflow.SUSPEND) {
            return this;
        }
        // Every other request gets a ChannelFlowOperatorImpl over this flow with the requested
        // context, capacity and overflow policy.
        return new ChannelFlowOperatorImpl(this, coroutineContext, capacity, bufferOverflow);
    }
}
