/*
 * Switches the connection to a server the user picked and turns the outcome into feedback for the
 * UI. run asks the view model's switch manager to switch on the IO dispatcher, then branches on
 * the kind of ConnectResult it gets back. On success it parses the returned VLESS URI, gives the
 * parsed server to the VPN controller and copies the server details into the view model's UI
 * state. Every other result becomes an error message or a log line.
 */
package unnamed

import android.util.Log
import com.tordalix.app.R
import com.tordalix.app.data.ServerConfig
import com.tordalix.app.data.VlessServer
import com.tordalix.app.ui.ConnectionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * serverTag is stored, but run never reads it.
 */
class SelectServerCoroutine(
    private val viewModel: ConnectionViewModel,
    private val request: ServerEntry,
    private val serverTag: String
) {
    /**
     * Must be called from a coroutine. Every switch result and every ordinary exception is
     * reported through AppLifecycleTracker, so only cancellation escapes to the caller.
     */
    suspend fun run() {
        // Step 1: Switch to the selected server
        try {
            val serverSwitchManager = viewModel.serverSwitchManager

            // Run the switch operation in IO dispatcher
            val switchResult: ConnectResult = withContext(Dispatchers.IO) {
                // Only the entry's id goes to the switch manager; its name is used later for
                // display only.
                serverSwitchManager.switchServer(request.id)
            }

            // Step 2: Handle the switch result
            when (switchResult) {
                is ConnectSuccess -> {
                    // Parse the VLESS URL and hand the server over
                    val vlessServer: VlessServer? = ServerConfig.parseVlessUrl(switchResult.vlessUri)
                    // If a success carries a URI that fails to parse, the user sees an
                    // invalid-configuration error and neither the controller nor the UI state
                    // changes.
                    if (vlessServer != null) {
                        viewModel.vpnController.setServer(vlessServer)

                        // Update UI state with server info
                        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                            currentServer = request.name ?: switchResult.countryName,
                            serverCountryCode = switchResult.countryCode,
                            serverCountryName = switchResult.countryName,
                            serverId = switchResult.serverId,
                            serverType = switchResult.serverType,
                            canReturnToPrimary = switchResult.canReturnToPrimary
                        )

                        // The message always shows the result's country name, even when
                        // request.name was used as the displayed server name.
                        AppLifecycleTracker.showMessage(
                            viewModel.appContext.getString(
                                R.string.server_selected_success, switchResult.countryName
                            )
                        )
                        Log.i("ConnectionViewModel", "Server selected successfully: " + switchResult.countryName)
                    } else {
                        AppLifecycleTracker.showError(
                            viewModel.appContext.getString(
                                R.string.error_invalid_config
                            )
                        )
                    }
                }

                is RateLimitedError -> {
                    // The wait is formatted as seconds with an "s" suffix, so a retryAfterSeconds
                    // of 30 shows as "30s".
                    val str = viewModel.appContext.getString(
                        R.string.server_switch_rate_limited,
                        "" + switchResult.retryAfterSeconds + "s"
                    )
                    AppLifecycleTracker.showError(str)
                }

                is SwitchNoServers -> {
                    AppLifecycleTracker.showError(
                        viewModel.appContext.getString(
                            R.string.server_switch_no_servers
                        )
                    )
                }

                is SwitchUnauthorized -> {
                    AppLifecycleTracker.showError(
                        viewModel.appContext.getString(
                            R.string.error_unauthorized
                        )
                    )
                }

                is SwitchFailure -> {
                    // Unlike the other errors, this one shows the failure's own message rather
                    // than a localized string.
                    AppLifecycleTracker.showError(switchResult.message)
                }

                is SwitchNoFailureReported -> {
                    // Should not happen for server selection
                    Log.e("ConnectionViewModel", "Unexpected NoFailureReported result")
                }
            }
        } catch (e: CancellationException) {
            // Without this rethrow, the generic handler below would swallow cancellation of the
            // caller's scope and show a failure message instead.
            throw e
        } catch (e: Exception) {
            e.message
            // Any other exception from the switch, the parsing or the updates shows only the generic
            // failed message.
            AppLifecycleTracker.showError(
                viewModel.appContext.getString(
                    R.string.server_switch_failed
                )
            )
        }
    }
}
