package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * NetworkMonitor's listener for the display network type (API 31+), which SystemBroadcastReceiver
 * registers when the network looks like 4G: an LTE network shown as 5G (NR non-standalone, or
 * NR advanced) is reported to the monitor's listeners as 10 (5G NSA), any other as 5 (4G).
 */
public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkMonitor monitor;

    public DisplayInfoCallback(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int overrideType = displayInfo.getOverrideNetworkType();
        boolean fiveGNsa = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        NetworkMonitor.notifyListeners(monitor, fiveGNsa ? 10 : 5);
    }
}
