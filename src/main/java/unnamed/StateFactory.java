package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stands for kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value): a new MutableStateFlow holding the value. */
public final class StateFactory {
    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
