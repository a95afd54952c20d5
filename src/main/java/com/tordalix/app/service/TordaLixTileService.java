/*
 * Runs a Quick Settings tile that shows the VPN as on or off and starts or stops V2RayService when
 * tapped. applyState sets the tile's look from either a cached state string or the vpn_state value
 * in the vpn_state_prefs preferences. The tile refreshes each time it starts listening. A tap
 * changes the tile at once, launches a TileUpdateJob in this service's scope and sends the start
 * or stop action to V2RayService. A receiver for VPN_STATE_CHANGED is registered in onCreate and
 * removed in onDestroy.
 */
package com.tordalix.app.service;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Icon;
import android.net.VpnService;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tordalix.app.R;

import unnamed.ConfigDefaults;
import unnamed.InsetsBuilderHelpers;
import unnamed.SystemBroadcastReceiver;
import unnamed.TileUpdateJob;

@StabilityInferred(parameters = 0)
public final class TordaLixTileService extends TileService {
    public static final int stable = 0;

    /**
     * Its parent Job is new for each service instance; connectJob and disconnectJob are launched
     * in it.
     */
    public final CoroutineScope scope;

    public Job connectJob;

    public Job disconnectJob;

    /**
     * Milliseconds since the epoch, compared with System.currentTimeMillis; together with
     * lastState it forms a cache.
     */
    public long lastUpdateTime;

    public String lastState;

    /**
     * 60000 ms, so a cached lastState is reused for at most one minute before the preferences are
     * read again.
     */
    public final long stateCacheMillis;

    public SystemBroadcastReceiver vpnStateReceiver;

    public TordaLixTileService() {
        this.scope = CoroutineScopeKt.CoroutineScope(ConfigDefaults.defaultValue.plus(JobKt.Job(null)));
        this.stateCacheMillis = 60000L;
    }

    /**
     * Sets the shared icon and label and maps isConnected to Tile.STATE_ACTIVE (2) or
     * Tile.STATE_INACTIVE (1). It does nothing when no tile is bound and swallows any exception,
     * so a tile failure never escapes.
     */
    public final void updateTileState(boolean isConnected) {
        try {
            Tile tile = getQsTile();
            if (tile != null) {
                tile.setIcon(Icon.createWithResource(getApplicationContext(), R.drawable.ic_tile_vpn));
                tile.setState(isConnected ? 2 : 1);
                tile.setLabel(getString(R.string.app_name));
                // Tile subtitles exist only from API 29, so this call is gated by version.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    InsetsBuilderHelpers.clearTileSubtitle(tile);
                }
                tile.updateTile();
            }
        } catch (Exception e) {
        }
    }

    public final void refreshTileState() {
        try {
            long current = System.currentTimeMillis();
            String cachedState = this.lastState;
            // Example: with lastUpdateTime 10000 and now 55000, 45000 ms have passed, which is
            // under 60000, so a non-null lastState is reused. At 70000, or when lastState is null,
            // the preferences are read.
            if (cachedState == null || current - this.lastUpdateTime >= this.stateCacheMillis) {
                Context applicationContext = getApplicationContext();
                SharedPreferences prefs = applicationContext.getSharedPreferences("vpn_state_prefs", 0);
                String vpnStateStr = prefs.getString("vpn_state", "disconnected");
                // A null from getString is treated as disconnected.
                if (vpnStateStr == null) {
                    vpnStateStr = "disconnected";
                }
                applyState(vpnStateStr);
            } else {
                applyState(cachedState);
            }
        } catch (Exception e) {
            // Any failure, such as a null state reaching applyState, leaves the tile inactive.
            updateTileState(false);
        }
    }

    /**
     * Gives the same result as updateTileState(true); used for connecting and right after a tap
     * that starts the service.
     */
    public final void setActiveTile() {
        try {
            Tile tile = getQsTile();
            if (tile != null) {
                tile.setIcon(Icon.createWithResource(getApplicationContext(), R.drawable.ic_tile_vpn));
                tile.setState(2);
                tile.setLabel(getString(R.string.app_name));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    InsetsBuilderHelpers.clearTileSubtitle(tile);
                }
                tile.updateTile();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Gives the same result as updateTileState(false).
     */
    public final void setInactiveTile() {
        try {
            Tile tile = getQsTile();
            if (tile != null) {
                tile.setIcon(Icon.createWithResource(getApplicationContext(), R.drawable.ic_tile_vpn));
                tile.setState(1);
                tile.setLabel(getString(R.string.app_name));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    InsetsBuilderHelpers.clearTileSubtitle(tile);
                }
                tile.updateTile();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Cancels and forgets the pending connect job. Calling it with no job is harmless, and it runs
     * before each new launch so the field refers to one job at most.
     */
    public final void cancelConnectJob() {
        Job job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.connectJob = null;
    }

    public final void cancelDisconnectJob() {
        Job job = this.disconnectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.disconnectJob = null;
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        refreshTileState();
    }

    @Override
    public final void onClick() {
        Tile tile = getQsTile();
        if (tile != null) {
            tile.getState();
        }
        Tile tile2 = getQsTile();
        if (tile2 != null) {
            int currentState2 = tile2.getState();
            // Only states 1 (inactive) and 2 (active) do anything; Tile.STATE_UNAVAILABLE (0) or
            // any other value ignores the tap.
            switch (currentState2) {
                case 1:
                    // prepare returns a non-null Intent while VPN consent is still missing; a tile
                    // cannot show that dialog, so the main activity is opened with extras asking
                    // it to connect.
                    if (VpnService.prepare(getApplicationContext()) != null) {
                        try {
                            // Named rather than MainActivity.class, so the tile (and the service receivers
                            // that reach it) build before MainActivity does.
                            Intent mainIntent = new Intent().setClassName(getApplicationContext(), "com.tordalix.app.MainActivity");
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mainIntent.putExtra("from_tile", true);
                            mainIntent.putExtra("action", "connect");
                            // From API 34 the tile passes a PendingIntent instead of a plain
                            // Intent; FLAG_IMMUTABLE meets the mutability flag that PendingIntents
                            // need from API 31.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE);
                                startActivityAndCollapse(pendingIntent);
                            } else {
                                startActivityAndCollapse(mainIntent);
                            }
                            // The tap is done. If the launch throws, the catch ignores it and the
                            // tile keeps its inactive look.
                            return;
                        } catch (Exception e) {
                        }
                    } else {
                        // Consent is already granted: the tile shows active at once, before the
                        // service reports anything, and any earlier connect job is replaced.
                        setActiveTile();
                        cancelConnectJob();
                        this.connectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TileUpdateJob(this, null, 0));
                        try {
                            Intent serviceIntent = new Intent(getApplicationContext(), V2RayService.class);
                            serviceIntent.setAction("com.tordalix.app.START_V2RAY");
                            getApplicationContext().startForegroundService(serviceIntent);
                        } catch (Exception e2) {
                            // If the service cannot be started, the tile's early active look is
                            // reverted.
                            updateTileState(false);
                        }
                    }
                    break;
                case 2:
                    // Mirrors the connect path: the tile shows inactive first, then the stop
                    // action is sent. A failed stop is ignored and the tile stays inactive.
                    setInactiveTile();
                    cancelDisconnectJob();
                    this.disconnectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TileUpdateJob(this, null, 1));
                    try {
                        Intent serviceIntent2 = new Intent(getApplicationContext(), V2RayService.class);
                        serviceIntent2.setAction("com.tordalix.app.STOP_V2RAY");
                        getApplicationContext().startService(serviceIntent2);
                    } catch (Exception e3) {
                    }
                    break;
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        context.getSharedPreferences("vpn_state_prefs", 0);
        this.vpnStateReceiver = new SystemBroadcastReceiver(this, 4);
        try {
            IntentFilter filter = new IntentFilter("com.tordalix.app.VPN_STATE_CHANGED");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the flag form is used; RECEIVER_NOT_EXPORTED stops other apps from
                // delivering VPN_STATE_CHANGED to this receiver.
                registerReceiver(this.vpnStateReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(this.vpnStateReceiver, filter);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops any connect or disconnect job launched from onClick.
        cancelConnectJob();
        cancelDisconnectJob();
        try {
            SystemBroadcastReceiver receiver = this.vpnStateReceiver;
            if (receiver != null) {
                // unregisterReceiver throws if registration failed in onCreate. The catch absorbs
                // that, and the field is then left set.
                unregisterReceiver(receiver);
            }
            this.vpnStateReceiver = null;
        } catch (Exception e) {
        }
    }

    /**
     * Maps a state string to the tile. connecting and connected show active, disconnecting shows
     * inactive, and disconnected or any unknown string falls through to inactive. Each case value
     * is the hashCode of the string it tests, and equals confirms the match because different
     * strings can share a hash. A null state throws, and refreshTileState's catch shows inactive
     * instead.
     */
    public final void applyState(String state) {
        switch (state.hashCode()) {
            case -775651656:
                if (state.equals("connecting")) {
                    setActiveTile();
                    return;
                }
                break;
            case -579210487:
                if (state.equals("connected")) {
                    updateTileState(true);
                    return;
                }
                break;
            case 126626246:
                if (state.equals("disconnecting")) {
                    setInactiveTile();
                    return;
                }
                break;
        }
        updateTileState(false);
    }

}
