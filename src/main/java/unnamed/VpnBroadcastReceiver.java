/*
 * One receiver class serves three broadcasts, selected by kind, and each writes into the owning
 * VpnManager. Kind 0 handles the server-changed action: it publishes new server info to
 * serverState and re-reads the server URI through AuthRepository. Kind 1 copies upload and
 * download byte counters. Any other kind maps a state string onto a VpnEvent in vpnState. A null
 * intent or a different action is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tordalix.app.data.ServerConfig;
import com.tordalix.app.data.VlessServer;

import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class VpnBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final VpnManager owner;

    public VpnBroadcastReceiver(VpnManager vpnManager, int i) {
        super();
        this.kind = i;
        this.owner = vpnManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.tordalix.app.SERVER_CHANGED")) {
                    int intExtra = intent.getIntExtra("server_id", -1);
                    String stringExtra = intent.getStringExtra("country_code");
                    String stringExtra2 = intent.getStringExtra("country_name");
                    // server_id must be positive and both country strings must be present. For
                    // example, id 0 or a missing name drops the intent without touching any state.
                    if (intExtra <= 0 || stringExtra == null || stringExtra2 == null) {
                        return;
                    }
                    CachedServerInfo targetVerifyEntry = new CachedServerInfo(intExtra, stringExtra, stringExtra2);
                    VpnManager vpnManager = this.owner;
                    MutableStateFlow mutableStateFlow = vpnManager.serverState;
                    mutableStateFlow.getClass();
                    // serverState changes before the URI lookup, so it is updated even when the
                    // parsing below fails or finds nothing.
                    mutableStateFlow.setValue(targetVerifyEntry);
                    targetVerifyEntry.toString();
                    try {
                        String serverUrl = new AuthRepository(vpnManager.context).getVlessUri();
                        VlessServer server;
                        // A missing stored URI, or one that parseVlessUrl rejects, leaves
                        // vpnManager.server as it was.
                        if (serverUrl == null || (server = ServerConfig.INSTANCE.parseVlessUrl(serverUrl)) == null) {
                            return;
                        }
                        vpnManager.server = server;
                        server.getAddress();
                        server.getPort();
                        return;
                    } catch (Exception e) {
                        e.getMessage();
                        return;
                    }
                }
                return;
            case 1:
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.tordalix.app.TRAFFIC_STATS_UPDATE")) {
                    // Missing extras default to 0, so a stats intent without them resets both
                    // counters to zero.
                    long longExtra = intent.getLongExtra("extra_upload_bytes", 0L);
                    long longExtra2 = intent.getLongExtra("extra_download_bytes", 0L);
                    VpnManager vpnManager2 = this.owner;
                    vpnManager2.uploadBytes = longExtra;
                    vpnManager2.downloadBytes = longExtra2;
                    return;
                }
                return;
            default:
                String action = intent != null ? intent.getAction() : null;
                VpnManager vpnManager3 = this.owner;
                MutableStateFlow mutableStateFlow2 = vpnManager3.vpnState;
                if (Intrinsics.areEqual(action, "com.tordalix.app.VPN_STATE_CHANGED")) {
                    String stringExtra3 = intent.getStringExtra("extra_state");
                    String stringExtra4 = intent.getStringExtra("extra_error_message");
                    String stringExtra5 = intent.getStringExtra("extra_status_message");
                    long longExtra3 = intent.getLongExtra("extra_session_start_time", 0L);
                    // Unknown or missing states fall back to disconnected
                    VpnEvent event = DisconnectedEvent.INSTANCE;
                    if (stringExtra3 != null) {
                        // This switches on hashCode and then calls equals, the compiled form of a
                        // string switch. Only connecting, connected and error replace the default.
                        // Disconnected and disconnecting both leave DisconnectedEvent.
                        switch (stringExtra3.hashCode()) {
                            case -1381388741:
                                stringExtra3.equals("disconnected");
                                break;
                            case -775651656:
                                if (stringExtra3.equals("connecting")) {
                                    // The connecting event carries the status message, which may
                                    // be null.
                                    event = new ConnectingEvent(stringExtra5);
                                }
                                break;
                            case -579210487:
                                if (stringExtra3.equals("connected")) {
                                    // The session start time is 0 when the extra is absent.
                                    event = new ConnectedEvent(longExtra3);
                                }
                                break;
                            case 96784904:
                                if (stringExtra3.equals("error")) {
                                    // A missing error text becomes "Unknown error".
                                    event = new ErrorResult3(stringExtra4 == null ? "Unknown error" : stringExtra4);
                                }
                                break;
                            case 126626246:
                                stringExtra3.equals("disconnecting");
                                break;
                            default:
                                break;
                        }
                    }
                    mutableStateFlow2.getClass();
                    // MutableStateFlow ignores a value equal to the current one, so repeated
                    // disconnected intents, which reuse the same instance, emit nothing new.
                    mutableStateFlow2.setValue(event);
                    Objects.toString(mutableStateFlow2.getValue());
                    return;
                }
                return;
        }
    }
}
