package com.tordalix.app.service;
import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Build;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tordalix.app.data.VlessServer;

import unnamed.ClientBuilder;
import unnamed.ConfigDefaults;
import unnamed.CoroutineScopeImpl;
import unnamed.CoroutineScopes;
import unnamed.DispatchersIO;
import unnamed.MutableFlowHolder;
import unnamed.ReadableStateFlow;
import unnamed.ServiceCompanion;
import unnamed.SystemBroadcastReceiver;
import unnamed.ae2;
import unnamed.wx1;
import unnamed.ya0;

@StabilityInferred(parameters = 0)
public final class VpnServiceManager {
    public static final int $stable = 8;

    public static final ServiceCompanion Companion = new ServiceCompanion();

    public final Context context;

    public final ae2 connectionState;

    public final wx1 connectionStateFlow;

    public final CoroutineScopeImpl scope;

    public final SystemBroadcastReceiver stateReceiver;

    public VpnServiceManager(Context context) {
        this.context = context;
        this.connectionState = ClientBuilder.newState(VpnState.DISCONNECTED);
        this.connectionStateFlow = new wx1(this.connectionState);
        CoroutineDispatcher dispatcher = ya0.a;
        this.scope = CoroutineScopes.create(ConfigDefaults.defaultValue.plus(DispatchersIO.newJob()));
        this.stateReceiver = new SystemBroadcastReceiver(this, 3);
        IntentFilter filter = new IntentFilter("com.tordalix.app.VPN_STATE_CHANGED");
        if (Build.VERSION.SDK_INT >= 33) {
            // 2 = Context.RECEIVER_EXPORTED
            context.registerReceiver(this.stateReceiver, filter, 2);
        } else {
            context.registerReceiver(this.stateReceiver, filter);
        }
    }

    public static final MutableFlowHolder access$get_connectionState$p(VpnServiceManager manager) {
        return manager.connectionState;
    }

    public final ReadableStateFlow getConnectionState() {
        return this.connectionStateFlow;
    }

    public final boolean isVpnPermissionGranted() {
        return VpnService.prepare(this.context) == null;
    }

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

    public final synchronized VpnStartResult startVpn(VlessServer serverConfig) {
        try {
            if (!isVpnPermissionGranted()) {
                return new VpnStartResult.PermissionRequired(VpnService.prepare(this.context));
            }
            if (this.connectionState.getValue() == VpnState.CONNECTING) {
                return VpnStartResult.AlreadyConnecting.INSTANCE;
            }
            this.connectionState.h(null, VpnState.CONNECTING);
            boolean started = startV2Ray(serverConfig);
            if (!started) {
                this.connectionState.h(null, VpnState.DISCONNECTED);
                return VpnStartResult.ServiceStartFailed.INSTANCE;
            }
            return VpnStartResult.Success.INSTANCE;
        } catch (Exception e) {
            this.connectionState.h(null, VpnState.DISCONNECTED);
            String message = e.getMessage();
            return new VpnStartResult.UnexpectedError(message != null ? message : "Unknown error");
        }
    }

    public final synchronized void stopVpn() {
        try {
            this.connectionState.h(null, VpnState.DISCONNECTING);
            Intent intent = new Intent(this.context, V2RayService.class);
            intent.setAction("com.tordalix.app.STOP_V2RAY");
            this.context.startForegroundService(intent);
        } catch (Exception e) {
            this.connectionState.h(null, VpnState.DISCONNECTED);
        }
    }

    public final void cleanup() {
        try {
            CoroutineScopes.cancel(this.scope, null);
            this.context.unregisterReceiver(this.stateReceiver);
        } catch (Exception e) {
        }
    }
}
