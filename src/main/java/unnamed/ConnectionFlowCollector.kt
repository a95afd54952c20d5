/*
 * Sends each value a flow emits to one of five actions, chosen by kind, after casting owner to the
 * type that action needs. The actions publish a connection notice into a view model's UI state,
 * unwrap store states for a downstream sink, re-read a data store, keep one value and abort the
 * flow, or launch a VPN permission intent from the activity. Each branch casts owner without
 * checking, so an owner that does not match kind fails with ClassCastException.
 */
package unnamed

import android.content.Intent

import com.tordalix.app.MainActivity
import com.tordalix.app.ui.ConnectionViewModel

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.flow.internal.AbortFlowException

/** Collector shared by several flows; [kind] selects what is done with each emitted value. */
class ConnectionFlowCollector(
    val owner: Any,
    val kind: Int,
) : FlowSink {
    override suspend fun emit(value: Any?): Any? {
        when (kind) {
            0 -> {
                val notice = value as ConnectionNotice?
                val viewModel = owner as ConnectionViewModel
                // A null notice leaves the UI state as it is. A non-null notice replaces the state
                // with a copy that takes its status and notice fields from the notice and sets
                // isNoticeDismissed back to false.
                if (notice != null) {
                    viewModel._uiState.value = viewModel._uiState.value.copy(
                        statusMessage = notice.message,
                        noticeTitle = notice.title,
                        noticeMessage = notice.message,
                        noticeCode = notice.code,
                        isNoticeDismissed = false,
                    )
                }
                return Unit
            }
            1 -> {
                val downstream = owner as FlowSink
                val state = value as StoreState
                // Only a DataState reaches downstream, as its unwrapped value. A read failure
                // rethrows its stored error, and terminal or uninitialized states throw
                // IllegalStateException.
                when {
                    state is ReadFailureState -> throw state.error
                    state is DataState -> {
                        val data = state.value
                        downstream.emit(data)
                        return Unit
                    }
                    state is TerminalState || state is UninitializedState ->
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                val store = owner as DataFlow
                // Reads again only while the store has not reached its terminal state.
                if (store.cache.currentState() !is TerminalState) {
                    DataFlow.readState(store, true)
                }
                return Unit
            }
            3 -> {
                val holder = owner as ValueHolder
                holder.kind = value
                // Throwing AbortFlowException tagged with this collector ends collection right
                // after the first value, so holder.kind keeps only that value.
                throw AbortFlowException(this)
            }
            else -> {
                // Any kind other than 0 to 3 lands here, and a null intent launches nothing.
                val intent = value as Intent?
                if (intent != null) {
                    val activity = owner as MainActivity
                    intent.toString()
                    activity.vpnPermissionLauncher.launch(intent)
                }
                return Unit
            }
        }
    }
}
