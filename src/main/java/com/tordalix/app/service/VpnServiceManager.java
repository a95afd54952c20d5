/*
 * Starts and stops the V2Ray-backed VPN from app code and tracks a connection state that starts at
 * DISCONNECTED. startVpn checks VPN consent, refuses a second start while one is CONNECTING, sets
 * CONNECTING and sends the server to V2RayService. stopVpn sets DISCONNECTING and sends the stop
 * action. Callers watch the state through getConnectionState. A VPN_STATE_CHANGED receiver is
 * registered in the constructor, and cleanup cancels the scope and unregisters that receiver.
 */
package com.tordalix.app.service;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tordalix.app.data.VlessServer;

import unnamed.ClientBuilder;
import unnamed.ConfigDefaults;
import unnamed.ServiceCompanion;
import unnamed.SystemBroadcastReceiver;
import unnamed.wx1;

@StabilityInferred(parameters = 0)
public final class VpnServiceManager {
    public static final int $stable = 8;

    public static final ServiceCompanion Companion = new ServiceCompanion();

    public final Context context;

    /**
     * Starts at DISCONNECTED; startVpn, stopVpn and the static accessor below write to it.
     */
    public final MutableStateFlow connectionState;

    /**
     * Built over connectionState; this is what getConnectionState hands out as a StateFlow.
     */
    public final wx1 connectionStateFlow;

    public final CoroutineScope scope;

    /**
     * Registered in the constructor with this manager and unregistered only by cleanup.
     */
    public final SystemBroadcastReceiver stateReceiver;

    public VpnServiceManager(Context context) {
        this.context = context;
        this.connectionState = ClientBuilder.newState(VpnState.DISCONNECTED);
        this.connectionStateFlow = new wx1(this.connectionState);
        this.scope = CoroutineScopeKt.CoroutineScope(ConfigDefaults.defaultValue.plus(JobKt.Job(null)));
        this.stateReceiver = new SystemBroadcastReceiver(this, 3);
        IntentFilter filter = new IntentFilter("com.tordalix.app.VPN_STATE_CHANGED");
        // From API 33 RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this.stateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this.stateReceiver, filter);
        }
    }

    /**
     * Returns the writable flow, unlike getConnectionState, so code outside the class can set the
     * state directly.
     */
    public static final MutableStateFlow access$get_connectionState$p(VpnServiceManager manager) {
        return manager.connectionState;
    }

    public final StateFlow getConnectionState() {
        return this.connectionStateFlow;
    }

    /**
     * VpnService.prepare returns null once the user has granted VPN consent to this app.
     */
    public final boolean isVpnPermissionGranted() {
        return VpnService.prepare(this.context) == null;
    }

    /**
     * true only means the start request was handed to the system, not that a connection exists;
     * any exception yields false.
     */
    public final boolean startV2Ray(VlessServer server) {
        try {
            Intent intent = new Intent(this.context, V2RayService.class);
            intent.putExtra("extra_server", server);
            intent.setAction("com.tordalix.app.START_V2RAY");
            this.context.startForegroundService(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Synchronized with stopVpn, so the CONNECTING check and the set after it cannot interleave
     * with another caller. Example: a second call while the first is CONNECTING returns
     * AlreadyConnecting and sends no intent. A call in CONNECTED or DISCONNECTING goes ahead,
     * since only CONNECTING is refused.
     */
    public final synchronized VpnStartResult startVpn(VlessServer serverConfig) {
        try {
            if (!isVpnPermissionGranted()) {
                // The Intent from prepare opens the system consent screen, which the caller must
                // launch.
                return new VpnStartResult.PermissionRequired(VpnService.prepare(this.context));
            }
            if (this.connectionState.getValue() == VpnState.CONNECTING) {
                return VpnStartResult.AlreadyConnecting.INSTANCE;
            }
            this.connectionState.setValue(VpnState.CONNECTING);
            boolean started = startV2Ray(serverConfig);
            if (!started) {
                // The state is rolled back so a failed send does not leave it stuck in CONNECTING,
                // which would refuse every later start.
                this.connectionState.setValue(VpnState.DISCONNECTED);
                return VpnStartResult.ServiceStartFailed.INSTANCE;
            }
            return VpnStartResult.Success.INSTANCE;
        } catch (Exception e) {
            this.connectionState.setValue(VpnState.DISCONNECTED);
            String message = e.getMessage();
            // A null exception message becomes Unknown error, so UnexpectedError always holds a
            // non-null message.
            return new VpnStartResult.UnexpectedError(message != null ? message : "Unknown error");
        }
    }

    public final synchronized void stopVpn() {
        try {
            // DISCONNECTING is set before the request; if sending fails, the state goes straight
            // to DISCONNECTED.
            this.connectionState.setValue(VpnState.DISCONNECTING);
            Intent intent = new Intent(this.context, V2RayService.class);
            intent.setAction("com.tordalix.app.STOP_V2RAY");
            this.context.startForegroundService(intent);
        } catch (Exception e) {
            this.connectionState.setValue(VpnState.DISCONNECTED);
        }
    }

    public final void cleanup() {
        try {
            CoroutineScopeKt.cancel(this.scope, null);
            // A second cleanup makes unregisterReceiver throw, and the catch ignores it.
            this.context.unregisterReceiver(this.stateReceiver);
        } catch (Exception e) {
        }
    }
}
