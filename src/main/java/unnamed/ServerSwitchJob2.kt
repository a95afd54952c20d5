/*
 * Switches the VPN to the server with the given id and mirrors progress and outcome into the view
 * model's UI state. If the VPN was connected it is stopped first, and the switch request runs on
 * the IO dispatcher. On success the new server details are stored, the parsed connection settings
 * go to the VPN controller and the VPN is reconnected. Each failure result, or an exception,
 * clears the switching flags and shows an error. The reconnect flag ties these steps together: the
 * success path clears it when it reconnects, so the finally block reconnects only a VPN that was
 * stopped but not yet reconnected.
 */
package unnamed

import com.tordalix.app.R
import com.tordalix.app.data.ServerConfig
import com.tordalix.app.data.VlessServer
import com.tordalix.app.data.analytics.AnalyticsEvent
import com.tordalix.app.service.VpnState
import com.tordalix.app.ui.ConnectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class ServerSwitchJob2(
    private val serverId: Int,
    private val viewModel: ConnectionViewModel
) : Any() {

    public suspend fun run() {
        val vm = viewModel
        var reconnect = false
        try {
            // Both flags are set before any work. Every exit below but a cancellation, including the
            // catch, clears them again.
            vm.mutableUiState.value = vm.mutableUiState.value.copy(isSwitchingServer = true, isSearchingServer = true)
            // Only a CONNECTED state starts the stop-and-reconnect cycle; in any other state the
            // server is switched without touching the VPN.
            reconnect = vm.mutableUiState.value.vpnState === VpnState.CONNECTED
            if (reconnect) {
                vm.vpnController.stopVpn()
                delay(500L)
            }
            val switchManager = vm.serverSwitchManager
            // The switch request runs on the IO dispatcher
            val switchResult = withContext(Dispatchers.IO) { switchManager.switchServer(serverId) }
            if (switchResult is ConnectSuccess) {
                // The previous country code is read before the state copy below replaces it, so
                // the event records both the old and the new code.
                vm.analytics.logEvent(AnalyticsEvent.Server.Switched(vm.mutableUiState.value.serverCountryCode, switchResult.countryCode, switchResult.serverType))
                vm.mutableUiState.value = vm.mutableUiState.value.copy(
                    currentServer = switchResult.countryName,
                    serverCountryCode = switchResult.countryCode,
                    serverCountryName = switchResult.countryName,
                    serverId = switchResult.serverId,
                    isSwitchingServer = false,
                    serverType = switchResult.serverType,
                    canReturnToPrimary = switchResult.canReturnToPrimary,
                    isSearchingServer = false
                )
                // When the URI does not parse, the controller is not given a new server.
                val vlessServer: VlessServer? = ServerConfig.parseVlessUrl(switchResult.vlessUri)
                if (vlessServer != null) {
                    vm.vpnController.setServer(vlessServer)
                }
                if (reconnect) {
                    delay(300L)
                    // Cleared before connecting so the finally block does not connect a second
                    // time.
                    reconnect = false
                    vm.connectVpn()
                }
                val serverTypeName = if (switchResult.serverType == "safe") {
                    vm.appContext.getString(R.string.server_type_safe)
                } else {
                    vm.appContext.getString(R.string.server_type_primary)
                }
                AppLifecycleTracker.showSuccess(vm.appContext.getString(R.string.server_switch_success, switchResult.countryName))
            } else if (switchResult is SwitchNoServers) {
                vm.mutableUiState.value = vm.mutableUiState.value.copy(isSwitchingServer = false, isSearchingServer = false)
                AppLifecycleTracker.showError(vm.appContext.getString(R.string.server_switch_no_servers))
            } else if (switchResult is RateLimitedError) {
                vm.mutableUiState.value = vm.mutableUiState.value.copy(isSwitchingServer = false, isSearchingServer = false)
                AppLifecycleTracker.showError(vm.appContext.getString(R.string.auth_error_rate_limited))
            } else if (switchResult is SwitchUnauthorized) {
                vm.mutableUiState.value = vm.mutableUiState.value.copy(isSwitchingServer = false, isSearchingServer = false)
                AppLifecycleTracker.showError(vm.appContext.getString(R.string.error_session_expired))
            } else if (switchResult is SwitchNoFailureReported) {
                vm.mutableUiState.value = vm.mutableUiState.value.copy(isSwitchingServer = false, isSearchingServer = false)
                AppLifecycleTracker.showError(vm.appContext.getString(R.string.server_switch_failed))
            } else if (switchResult is SwitchFailure) {
                vm.mutableUiState.value = vm.mutableUiState.value.copy(isSwitchingServer = false, isSearchingServer = false)
                AppLifecycleTracker.showError(switchResult.message)
            } else {
                // This exception is caught by the generic handler below, which clears the flags
                // and shows the generic failure message.
                throw NoWhenBranchMatchedException()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown without clearing the flags, yet the finally block still
            // runs, so a VPN stopped here is reconnected.
            throw e
        } catch (exception: Exception) {
            exception.message
            vm.mutableUiState.value = vm.mutableUiState.value.copy(isSwitchingServer = false, isSearchingServer = false)
            NetworkStateMonitor.showErrorResource(vm.appContext, "getString(...)", R.string.server_switch_failed)
        } finally {
            // True here only when the VPN was stopped and the success path did not reconnect, as
            // after a failure result, an exception or a cancellation.
            if (reconnect) {
                vm.connectVpn()
            }
        }
    }
}
