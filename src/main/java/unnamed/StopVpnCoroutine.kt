/*
 * Stops the VPN through the view model's controller and reports any thrown Exception as a
 * user-facing error, using empty text when the exception has no message.
 */
package unnamed

import com.tordalix.app.R
import com.tordalix.app.ui.ConnectionViewModel

class StopVpnCoroutine(private val viewModel: ConnectionViewModel) {
  suspend fun run() {
    try {
      viewModel.vpnController.stopVpn()
    } catch (e: Exception) {
      AppLifecycleTracker.showError(viewModel.appContext.getString(R.string.error_vpn_stop_failed, e.message ?: ""))
    }
  }
}
