/*
 * Turns each VpnEvent into the next VpnState for the connection view model. The result depends
 * only on the event type, not on currentState. Along the way it updates view-model fields such as
 * the permission request, start time, cached message and progress text.
 */
package unnamed

import com.tordalix.app.data.analytics.AnalyticsEvent
import com.tordalix.app.service.VpnState
import com.tordalix.app.ui.ConnectionViewModel

class VpnStateReducerLambda(
    private val viewModel: ConnectionViewModel,
) : suspend (VpnState, VpnEvent) -> VpnState {
    override suspend operator fun invoke(currentState: VpnState, event: VpnEvent): VpnState {
        val previousStartTime = viewModel.connectionStartTime
        when (event) {
            is PermissionRequired -> {
                viewModel.mutableVpnPermissionRequest.value = event.permissionIntent
                return VpnState.DISCONNECTED
            }
            is ConnectedEvent -> {
                // Only the first connect sets the start time. It uses the event's startedAt when
                // positive and otherwise the current time. For example, startedAt = 0 with no
                // stored time stores now, and a later ConnectedEvent leaves that value unchanged.
                if (event.startedAt > 0 && viewModel.connectionStartTime == null) {
                    viewModel.connectionStartTime = event.startedAt
                } else if (viewModel.connectionStartTime == null) {
                    viewModel.connectionStartTime = System.currentTimeMillis()
                }
                return VpnState.CONNECTED
            }
            is DisconnectedEvent -> {
                return VpnState.DISCONNECTED
            }
            is ErrorResult3 -> {
                val message = event.message
                // The error message is kept in cachedLink and reported to analytics before
                // returning DISCONNECTED.
                viewModel.cachedLink = message
                viewModel.analytics.logEvent(AnalyticsEvent.Vpn.ConnectFailed(message))
                return VpnState.DISCONNECTED
            }
            is ConnectingEvent -> {
                val msg = event.message
                // A null or empty message leaves the existing progress text unchanged.
                if (!msg.isNullOrEmpty()) {
                    viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(progressMessage = msg)
                }
                return VpnState.CONNECTING
            }
        }
    }
}
