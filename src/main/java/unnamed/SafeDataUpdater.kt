package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Applies a transform to the held data while holding the mutex; changed data is
 * written through the data flow before it is stored.
 */
class SafeDataUpdater(
    private val mutex: Mutex,
    private val initializedState: CompletionFlag,
    private val valueHolder: ValueHolder<Any?>,
    private val dataFlow: DataFlow<Any?>
) {
    /**
     * Updates data in the store with exclusive access.
     *
     * @param transform Function applied to current data
     * @return Updated data
     * @throws IllegalStateException if called after initialization
     */
    suspend fun updateData(transform: suspend (t: Any?) -> Any?): Any? {
        return mutex.withLock {
            // Checked inside the lock, so no update can start once initialization has completed.
            // Calling it afterwards throws IllegalStateException.
            check(!initializedState.isCompleted) {
                "InitializerApi.updateData should not be called after " +
                    "initialization is complete."
            }

            val currentData = valueHolder.getValue()
            val newData = transform(currentData)
            // An equal result emits nothing and stores nothing.
            if (newData != valueHolder.getValue()) {
                // The value is emitted before it is stored, so the held value changes only if the
                // emit returns without throwing.
                dataFlow.emit(newData, false)
                valueHolder.setValue(newData)
            }
            // Returns the value held after the update, read while still under the lock.
            valueHolder.getValue()
        }
    }
}
