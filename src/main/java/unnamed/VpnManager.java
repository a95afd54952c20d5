/*
 * Holds the VPN connection state and drives V2RayService through intents. The constructor loads a
 * stored VLESS URI, parses it into the current server, publishes any cached server info and copies
 * the connection settings into the static AndroidVpnService.serverConfig. It then registers three
 * broadcast receivers and asks the service for its state. startVpn and stopVpn send start and stop
 * actions; updateState and setServer replace the published state and the server.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Build;

import com.tordalix.app.core.AndroidVpnService;
import com.tordalix.app.data.ServerConfig;
import com.tordalix.app.data.VlessServer;
import com.tordalix.app.service.V2RayService;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

/**
 * Manages VPN connection lifecycle and state.
 */
public final class VpnManager {

    public final Context context;

    /**
     * Starts as DisconnectedEvent; exposedState is this same flow, so writes here are what its
     * observers see.
     */
    public final MutableStateFlow<VpnEvent> vpnState;
    public final MutableStateFlow exposedState;
    /**
     * Starts as null and changes only when the constructor finds cached server info.
     */
    public final MutableStateFlow serverState;
    public final MutableStateFlow exposedServerState;
    /**
     * Null until a stored URI parses or setServer is called; startVpn attaches it to the start
     * intent when present.
     */
    public VlessServer server;
    public long uploadBytes = 0;
    public long downloadBytes = 0;

    /**
     * Makes registerReceivers a no-op after its first complete run.
     */
    public boolean receiversRegistered = false;

    /**
     * Each receiver is built with its own code (2, 1, 0) and registered for its own action in
     * registerReceivers.
     */
    public final VpnBroadcastReceiver vpnStateReceiver;
    public final VpnBroadcastReceiver trafficStatsReceiver;
    public final VpnBroadcastReceiver serverChangedReceiver;

    /**
     * volatile, so a reference written by one thread is seen by others.
     */
    public static volatile VpnManager instance;

    public static final CodecKeyHandler lock = new CodecKeyHandler(13);

    public VpnManager(Context context) {
        this.context = context;
        this.vpnState = StateFactory.create(DisconnectedEvent.INSTANCE);
        this.exposedState = this.vpnState;
        this.serverState = StateFactory.create(null);
        this.exposedServerState = this.serverState;
        this.vpnStateReceiver = new VpnBroadcastReceiver(this, 2);
        this.trafficStatsReceiver = new VpnBroadcastReceiver(this, 1);
        this.serverChangedReceiver = new VpnBroadcastReceiver(this, 0);

        // Any failure while loading or parsing the stored configuration is caught, so the
        // receivers are still registered and the state query still sent.
        try {
            AuthRepository authRepository = new AuthRepository(context);
            String urlOpt = authRepository.getVlessUri();
            if (urlOpt != null) {
                VlessServer server = ServerConfig.INSTANCE.parseVlessUrl(urlOpt);
                if (server != null) {
                    this.server = server;
                    CachedServerInfo selectedServer = authRepository.getCachedServerInfo();
                    if (selectedServer == null || selectedServer.countryName == null) {
                        server.getName();
                    }
                    server.getAddress();
                    server.getPort();
                    // Without cached info the server flow stays null even though a server was
                    // parsed.
                    if (selectedServer != null) {
                        this.exposedServerState.setValue(selectedServer);
                    }

                    VlessConfig vlessConfig = new VlessConfig(
                        server.getUuid(),
                        server.getAddress(),
                        server.getPort(),
                        server.getPublicKey(),
                        server.getServerName(),
                        server.getShortId()
                    );
                    // A static field, so the value outlives this object; setServer rewrites it.
                    AndroidVpnService.serverConfig = vlessConfig;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // Receivers are registered before the query, so a state broadcast sent in reply can
        // already be received.
        registerReceivers();
        queryVpnState();
    }

    /**
     * The shared instance (created on first use with the application context).
     */
    public static VpnManager getSharedInstance(Context context) {
        return lock.getSharedInstance(context);
    }

    /**
     * Query actual VPN service state (called on init)
     */
    public final void queryVpnState() {
        try {
            Intent queryIntent = new Intent(context, V2RayService.class);
            queryIntent.setAction("com.tordalix.app.QUERY_VPN_STATE");
            // startForegroundService needs API level 26 or higher; a failure to start the service
            // is swallowed and the state is left as it was.
            context.startForegroundService(queryIntent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void registerReceivers() {
        if (receiversRegistered) return;

        IntentFilter stateFilter = new IntentFilter("com.tordalix.app.VPN_STATE_CHANGED");
        // From Android 13 on, runtime-registered receivers must declare whether other apps may
        // reach them; RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(vpnStateReceiver, stateFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(vpnStateReceiver, stateFilter);
        }

        IntentFilter trafficFilter = new IntentFilter("com.tordalix.app.TRAFFIC_STATS_UPDATE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(trafficStatsReceiver, trafficFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(trafficStatsReceiver, trafficFilter);
        }

        IntentFilter serverFilter = new IntentFilter("com.tordalix.app.SERVER_CHANGED");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(serverChangedReceiver, serverFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(serverChangedReceiver, serverFilter);
        }

        receiversRegistered = true;
    }

    /**
     * Start VPN connection
     */
    public final Boolean startVpn() {
        try {
            Objects.toString(vpnState.getValue());
            // A request while already connecting or connected does nothing and reports TRUE.
            if (!(vpnState.getValue() instanceof ConnectingEvent) && !(vpnState.getValue() instanceof ConnectedEvent)) {
                vpnState.setValue(new ConnectingEvent(null));

                Intent vpnPermissionIntent = VpnService.prepare(context);
                // VpnService.prepare returns an intent when the user has not yet granted VPN
                // consent. The state then carries that intent for a caller to launch, and the
                // service is not started.
                if (vpnPermissionIntent != null) {
                    vpnState.setValue(new PermissionRequired(vpnPermissionIntent));
                    return Boolean.FALSE;
                }

                Intent startIntent = new Intent(context, V2RayService.class);
                startIntent.setAction("com.tordalix.app.START_V2RAY");
                VlessServer server = this.server;
                if (server != null) {
                    // The server travels as an intent extra, so VlessServer must be Parcelable or
                    // Serializable.
                    startIntent.putExtra("extra_server", server);
                    server.getName();
                    server.getAddress();
                    server.getPort();
                    TextHelpers.take(8, server.getUuid());
                    server.getServerName();
                }

                CachedServerInfo selectedServer = new AuthRepository(context).getCachedServerInfo();
                if (selectedServer != null) {
                    startIntent.putExtra("server_id", selectedServer.serverId);
                    startIntent.putExtra("country_code", selectedServer.countryCode);
                    startIntent.putExtra("country_name", selectedServer.countryName);
                }

                try {
                    context.startForegroundService(startIntent);
                } catch (Exception e) {
                    e.getMessage();
                    vpnState.setValue(new ErrorResult3("Failed to start VPN service: " + e.getMessage()));
                    return Boolean.FALSE;
                }
                // TRUE only means the start intent was handed to the system.
                return Boolean.TRUE;
            }
            return Boolean.TRUE;
        } catch (Exception e) {
            e.getMessage();
            String message = e.getMessage();
            // A null exception message becomes "Unknown error", so ErrorResult3 always gets text.
            vpnState.setValue(new ErrorResult3(message == null ? "Unknown error" : message));
            return Boolean.FALSE;
        }
    }

    /**
     * Stop VPN connection
     */
    public final Boolean stopVpn() {
        try {
            Intent stopIntent = new Intent(context, V2RayService.class);
            stopIntent.setAction("com.tordalix.app.STOP_V2RAY");
            // On success vpnState is left untouched; only a failure to send the intent changes it,
            // to an error.
            context.startForegroundService(stopIntent);
            return Boolean.TRUE;
        } catch (Exception e) {
            e.getMessage();
            String message = e.getMessage();
            vpnState.setValue(new ErrorResult3(message == null ? "Unknown error" : message));
            return Boolean.FALSE;
        }
    }

    /**
     * Update VPN state
     */
    public final void updateState(VpnEvent newState) {
        Objects.toString(vpnState.getValue());
        newState.toString();

        // The state is stored before the type check, so an unrecognised VpnEvent subtype is kept
        // even though NoWhenBranchMatchedException follows.
        vpnState.setValue(newState);

        if (!(newState instanceof ConnectedEvent)) {
            if (newState instanceof ErrorResult3) {
                return;
            }
            if (!(newState instanceof DisconnectedEvent) && !(newState instanceof ConnectingEvent)
                    && !(newState instanceof PermissionRequired)) {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Set VPN server configuration
     */
    public final void setServer(VlessServer server) {
        server.getName();
        server.getAddress();
        server.getPort();
        server.getUuid();
        server.getSecurity();
        server.getServerName();
        server.getType();
        TextHelpers.take(20, server.getPublicKey());
        server.getShortId();
        // Replaces the server used by the next startVpn; vpnState and any running connection are
        // left alone.
        this.server = server;

        // Update stored config
        VlessConfig vlessConfig = new VlessConfig(
            server.getUuid(),
            server.getAddress(),
            server.getPort(),
            server.getPublicKey(),
            server.getServerName(),
            server.getShortId()
        );
        AndroidVpnService.serverConfig = vlessConfig;
    }
}
