package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Stands for kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow() gives): the flow it
 * wraps, read-only.
 */
class ReadOnlyValueFlow<T>(flow: StateFlow<T>) : StateFlow<T> by flow
