package unnamed

import androidx.compose.runtime.MutableState

// Collects the source's interactions into a fresh list; the collector kind is picked by [variant].
internal suspend fun wh1.collectInteractionsAsStates(
    state: MutableState<Boolean>,
    variant: Int
) {
    // A new list is created on each call, so interactions never carry over between collections.
    val selectedInteractions = ArrayList<Any>()
    (this as xh1).a.i(InteractionListCollector(selectedInteractions, state, variant))
}
