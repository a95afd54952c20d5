/*
 * Creates a MutableStateFlow seeded with the given value by handing straight on to the StateFlowKt
 * factory, for Java callers.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Stands for kotlinx.coroutines.flow.StateFlowKt (the MutableStateFlow factory). */
public final class FlowFactory {
    private FlowFactory() {
    }

    public static <T> MutableStateFlow<T> mutableValueFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
