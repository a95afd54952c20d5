package unnamed;

public final class wx1 implements StateFlow, ProbeStep, Fuseable {
    public final StateFlow upstream;

    public wx1(StateSetter stateSetter) {
        this.upstream = stateSetter;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        return this.upstream.collect(flowCollector, continuation);
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }

    @Override
    public final ProbeStep fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        // For these capacity and overflow settings the flow is returned as is, because buffering
        // would add nothing over the upstream state flow.
        if ((capacity >= 0 && capacity < 2) || capacity == -2) {
            if (bufferOverflow == BufferOverflow.DROP_OLDEST) {
                return this;
            }
        }
        if ((capacity == 0 || capacity == -3) && bufferOverflow == BufferOverflow.SUSPEND) {
            return this;
        }
        // Any other setting wraps this flow so that context, capacity and overflow take effect.
        return new mp(this, coroutineContext, capacity, bufferOverflow);
    }
}
