package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.atomicfu.atomic

/**
 * Holds one conflated value. A null value is stored as the NULL marker, so a null in the
 * collector's oldState can only mean nothing has been emitted yet.
 */
class StateFlowImpl(
    initialState: Any?
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<Any?>, Flow<Any?>, FusibleFlow<Any?> {

    private val _state = atomic(initialState) // T | NULL

    /**
     * The sequence is even while idle and odd while one thread is resuming collectors. Each update
     * that arrives during that time adds 2, so the sequence stays odd: 4 -> 5 (firing) -> 7
     * (concurrent update) -> 8 (done).
     */
    @JvmField
    var sequence = 0

    override var value: Any?
        get() {
            val state = _state.value
            return if (state === NULL) null else state
        }
        set(value) { updateState(null, value ?: NULL) }

    override suspend fun emit(value: Any?) {
        this.value = value
    }

    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            // With an expected state this acts as a compare-and-set. A mismatch found by equals
            // leaves the value alone and returns false.
            if (expectedState != null && oldState != expectedState) return false // CAS support
            // An equal value still reports success but wakes no collector and leaves the sequence
            // untouched.
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state.value = newState
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no session)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            curSlots = slots // read current reference to collectors under lock
        }
        /*
           Fire value updates outside of the lock to avoid deadlocks with unconfined coroutines.
           Loop until we're done firing all the changes.  This is a sort of simple flat combining
           that ensures sequential firing of concurrent updates and avoids the storm of collector
           resumes when updates happen concurrently from many threads.
         */
        while (true) {
            // Benign race on element read from array
            curSlots?.forEach { slot ->
                if (slot != null) {
                    // Mark the slot as pending, or resume the collector that waits on it
                    val slotState = slot.state
                    // The slot may be null (free), PENDING (already marked), NONE (collector not
                    // suspended) or a continuation. A continuation is swapped to NONE before it is
                    // resumed, so only one updater can resume it.
                    while (true) {
                        val current = slotState.get()
                        if (current == null || current === PENDING) break
                        if (current === NONE) {
                            if (slotState.compareAndSet(current, PENDING)) break
                        } else {
                            if (slotState.compareAndSet(current, NONE)) {
                                @Suppress("UNCHECKED_CAST")
                                (current as CancellableContinuationImpl<Unit>).resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
            // check if the value was updated again while we were updating the old one
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override fun createSlot() = StateFlowSlot()
    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    /**
     * Only these capacity and overflow combinations return this flow itself. Any other request
     * wraps it in a ChannelFlowStateFlow with the given context.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<Any?> {
        // state flow is always conflated so additional conflation does not have any effect
        return if (((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) ||
            ((capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND))
            this
        else
            ChannelFlowStateFlow(this, context, capacity, onBufferOverflow)
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            while (true) {
                // Here the coroutine could have waited for a while to be dispatched,
                // so we use the most recent state here to ensure the best possible conflation of stale values
                val newState = _state.value
                // always check for cancellation
                if (collectorJob != null && !collectorJob.isActive) {
                    throw (collectorJob as JobSupport).getCancellationException()
                }
                // Emit the value
                if (oldState == null || oldState != newState) {
                    collector.emit(if (newState === NULL) null else newState)
                    oldState = newState
                }
                // Await for the next value: a pending slot goes on at once, otherwise suspend until an update resumes it
                val slotState = slot.state
                if (slotState.getAndSet(NONE)!! === PENDING) continue
                // A NONE to PENDING update landing between the getAndSet above and this CAS makes
                // the CAS fail, so the coroutine resumes at once and the value is not missed.
                suspendCancellableCoroutine<Unit> { cont ->
                    if (!slotState.compareAndSet(NONE, cont)) cont.resume(Unit)
                }
            }
        } finally {
            // The slot is released on every exit, including cancellation, so later updates stop
            // marking it.
            freeSlot(slot)
        }
    }
}
