/*
 * Handles broadcasts for several connection components in one receiver class, with kind fixed at
 * construction deciding both the branch in onReceive and the type receiver is cast to. Network
 * changes feed a tunnel in kind 0 and a network monitor in kind 2, the health-check action can
 * start a server switch in kind 1, and the VPN state-changed action updates the manager's
 * connection state flow in kind 3 or the tile in any other kind.
 */
package unnamed;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.tordalix.app.service.VpnServiceManager;
import com.tordalix.app.service.VpnState;
import com.tordalix.app.service.TordaLixTileService;

/**
 * One receiver for five jobs picked by kind. receiver is cast per kind: 0 VpnTunnel, 1
 * HealthMonitor, 2 NetworkMonitor, 3 VpnServiceManager, any other TordaLixTileService.
 */
public final class SystemBroadcastReceiver extends BroadcastReceiver {
    /**
     * A receiver of the wrong type for its kind fails with ClassCastException when its branch
     * casts it.
     */
    public final int kind;
    public final Object receiver;

    public SystemBroadcastReceiver(Object receiver, int kind) {
        super();
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                // isInitialStickyBroadcast is true for the cached sticky intent delivered at
                // registration, so only later changes reach the tunnel.
                if (isInitialStickyBroadcast()) return;
                VpnTunnel.applyNetworkState((VpnTunnel) receiver, NetworkStateReader.fromIntent(context, intent));
                break;
            }
            case 1: {
                // A null intent yields a null action and returns here.
                if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.tordalix.app.ACTION_HEALTH_CHECK")) return;
                HealthMonitor monitor = (HealthMonitor) receiver;
                // A switch starts only for a monitor that has started and is not healthy, and a
                // null healthTask scope skips it.
                if (monitor.started && !monitor.healthy) {
                    HealthMonitor monitor2 = (HealthMonitor) receiver;
                    CoroutineScope coroutineScope = monitor2.healthTask;
                    if (coroutineScope != null) {
                        CoroutineDispatcher dispatcher = ConfigDefaults.defaultValue;
                        // The task is launched inside healthTask on Dispatchers.Default, so
                        // cancelling that scope also cancels the switch.
                        BuildersKt.launch(coroutineScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ServerSwitchTask(monitor2, null, 1));
                    }
                }
                break;
            }
            case 2: {
                NetworkMonitor monitor = (NetworkMonitor) receiver;
                // A null ConnectivityManager leaves transport at 0.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Map the active network to a transport code; mobile networks go by subtype.
                int transport = 0;
                if (connectivityManager != null) {
                    try {
                        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that is not connected, gives 1.
                        if (info == null || !info.isConnected()) {
                            transport = 1;
                        } else {
                            // getType returns ConnectivityManager types: 0, 4 and 5 are
                            // TYPE_MOBILE, TYPE_MOBILE_DUN and TYPE_MOBILE_HIPRI, 1 is Wi-Fi, 6
                            // WiMAX and 9 Ethernet.
                            switch (info.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // Subtypes are TelephonyManager network types: for example 1
                                    // GPRS and 2 EDGE give 3, 13 LTE gives 5, and 18 IWLAN gives 2
                                    // like Wi-Fi.
                                    switch (info.getSubtype()) {
                                        case 20:
                                            // 20 is NR, which maps to 9 only from API 29 and to 0
                                            // below.
                                            if (PlatformUtil.SDK_INT >= 29) transport = 9;
                                            else transport = 0;
                                            break;
                                        case 18:
                                            transport = 2;
                                            break;
                                        case 2:
                                        case 1:
                                            transport = 3;
                                            break;
                                        case 15:
                                        case 14:
                                        case 7:
                                        case 11:
                                        case 6:
                                        case 12:
                                        case 5:
                                        case 10:
                                        case 9:
                                        case 8:
                                        case 17:
                                        case 3:
                                        case 4:
                                            // The remaining listed subtypes, 3 to 12, 14, 15 and
                                            // 17, all give 4.
                                            transport = 4;
                                            break;
                                        case 13:
                                            transport = 5;
                                            break;
                                        default:
                                            // Unlisted mobile subtypes, including 0 for unknown,
                                            // give 6.
                                            transport = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    transport = 2;
                                    break;
                                case 6:
                                    // WiMAX shares code 5 with LTE, so it also takes the telephony
                                    // path below on API 31 and up.
                                    transport = 5;
                                    break;
                                case 9:
                                    transport = 7;
                                    break;
                                default:
                                    // Any other type, such as 7 for Bluetooth, gives 8.
                                    transport = 8;
                                    break;
                            }
                        }
                    } catch (SecurityException e) {
                        transport = 0;
                    }
                }

                // Code 5 on API 31 and up is not reported directly; a DisplayInfoCallback built on
                // the monitor is registered on the main executor and removed straight after, so it
                // stays registered for no later changes. Any RuntimeException there, including one
                // from a null TelephonyManager, falls back to reporting 5.
                if (PlatformUtil.SDK_INT < 31 || transport != 5) {
                    NetworkMonitor.notifyListeners(monitor, transport);
                } else {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        DisplayInfoCallback displayCallback = new DisplayInfoCallback(monitor);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), displayCallback);
                        telephonyManager.unregisterTelephonyCallback(displayCallback);
                    } catch (RuntimeException e) {
                        NetworkMonitor.notifyListeners(monitor, 5);
                    }
                }
                break;
            }
            case 3: {
                // Past this check intent is non-null, since a null intent gives a null action and
                // returns.
                if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.tordalix.app.VPN_STATE_CHANGED")) return;
                String stateStr = intent.getStringExtra("extra_state");
                intent.getStringExtra("extra_error_message");
                MutableStateFlow connectionState = (MutableStateFlow) VpnServiceManager.access$get_connectionState$p((VpnServiceManager) receiver);
                // Null or unrecognised states fall through to DISCONNECTED, and "error" maps there
                // too: "connecting" gives CONNECTING, while "paused" gives DISCONNECTED.
                VpnState newState = VpnState.DISCONNECTED;
                if (stateStr != null) {
                    switch (stateStr) {
                        case "error":
                        case "disconnected":
                            newState = VpnState.DISCONNECTED;
                            break;
                        case "connected":
                            newState = VpnState.CONNECTED;
                            break;
                        case "connecting":
                            newState = VpnState.CONNECTING;
                            break;
                        case "disconnecting":
                            newState = VpnState.DISCONNECTING;
                            break;
                    }
                }
                // A StateFlow skips equal values, so repeating the same state does not notify
                // collectors again.
                connectionState.setValue(newState);
                break;
            }
            default: {
                TordaLixTileService tile = (TordaLixTileService) receiver;
                if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.tordalix.app.VPN_STATE_CHANGED")) return;
                String stateStr = intent.getStringExtra("extra_state");
                // Recorded before the switch, so null or unknown states still update lastState and
                // the time while the tile stays as it is.
                tile.lastState = stateStr;
                tile.lastUpdateTime = System.currentTimeMillis();
                if (stateStr != null) {
                    switch (stateStr) {
                        case "error":
                        case "disconnected":
                            // Final states cancel both pending waits before the tile is set, with
                            // false for error or disconnected and true for connected.
                            tile.cancelConnectJob();
                            tile.cancelDisconnectJob();
                            tile.updateTileState(false);
                            break;
                        case "connected":
                            tile.cancelConnectJob();
                            tile.cancelDisconnectJob();
                            tile.updateTileState(true);
                            break;
                        // "connecting" keeps the connect wait (connectJob), and "disconnecting"
                        // leaves the disconnect wait (disconnectJob) running.
                        case "connecting":
                            tile.cancelDisconnectJob();
                            tile.setActiveTile();
                            break;
                        case "disconnecting":
                            tile.cancelConnectJob();
                            tile.setInactiveTile();
                            break;
                    }
                }
                break;
            }
        }
    }
}
