package com.tordalix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.quicksettings.Tile;

import com.tordalix.app.ui.ConnectionUiState;
import com.tordalix.app.ui.ConnectionViewModel;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AuthRepository;
import unnamed.ServerEntry;
import unnamed.ServerListManager;
import unnamed.TrafficStats;
import unnamed.VpnManager;

/**
 * Jobs 5, 6, 7 and 9 from the main screen's view model (and the tile), with the service, the
 * backend stand-in and the libv2ray stand-in relaying to its VPN exit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnUiJobsTest {
    private VpnHost host;
    private ConnectionViewModel vm;
    private final List<String> states = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        host = new VpnHost();
        ShadowVpnService.setPrepareResult(null);
        host.app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                states.add(intent.getStringExtra("extra_state"));
            }
        }, new IntentFilter("com.tordalix.app.VPN_STATE_CHANGED"), Context.RECEIVER_NOT_EXPORTED);
        vm = new ConnectionViewModel(host.app);
    }

    @After
    public void tearDown() throws Exception {
        host.shutdown();
        VpnManager.instance = null;
    }

    private ConnectionUiState ui() {
        return vm.getUiState().getValue();
    }

    private boolean connected() {
        return ui().getVpnState() == VpnState.CONNECTED;
    }

    private void connect() throws Exception {
        vm.connectVpn();
        // Generous: the first connect registers the device, and the build machine may be busy.
        assertTrue(String.valueOf(ui()), host.await(this::connected, 45_000));
    }

    private String call(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super String>, Object> block) throws Exception {
        return (String) BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    /** Job 5: the sheet's list; a pick while connected asks, then reconnects there; a pick while disconnected selects; safe server and back. */
    @Test
    public void serversListPickSafeAndBackToPrimary() throws Exception {
        connect();
        List<ServerEntry> servers = new ServerListManager(host.app).fetchServers();
        assertEquals(List.of("NL", "DE", "FI", "SE"), servers.stream().map(s -> s.countryCode).toList());
        assertTrue(servers.get(0).isCurrent);

        vm.selectServer(servers.get(1));
        assertTrue(ui().getShowReconnectDialog());
        assertEquals(servers.get(1), ui().getPendingServer());
        vm.confirmReconnectWithNewServer();
        assertTrue(host.await(() -> connected() && "DE".equals(ui().getServerCountryCode())
                && host.service() != null && "Frankfurt".equals(host.service().getCurrentServer().getName()), 30_000));
        assertEquals("Germany", ui().getServerCountryName());

        vm.disconnectVpn();
        assertTrue(host.await(() -> host.service() == null, 10_000));
        vm.selectServer(servers.get(2));
        assertFalse(ui().getShowReconnectDialog());
        assertTrue(host.await(() -> "FI".equals(ui().getServerCountryCode()), 10_000));
        assertEquals("FI", new AuthRepository(host.app).getCachedServerInfo().countryCode);

        vm.switchToSafeServer();
        assertTrue(host.await(() -> "safe".equals(ui().getServerType()) && ui().getCanReturnToPrimary(), 10_000));
        assertEquals("SE", ui().getServerCountryCode());
        vm.returnToPrimaryServer();
        assertTrue(host.await(() -> "primary".equals(ui().getServerType()) && "FI".equals(ui().getServerCountryCode()), 10_000));
    }

    /** Job 6: the tile connects and disconnects, and shows each state (also from its stored state). */
    @Test
    public void tileTogglesAndShowsState() throws Exception {
        AuthRepository auth = new AuthRepository(host.app);
        auth.registerDevice(auth.getDeviceId());
        TordaLixTileService tile = Robolectric.buildService(TordaLixTileService.class).create().get();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        tile.onClick();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertTrue(states.toString(), host.await(() -> host.service() != null && states.contains("connected"), 20_000));
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        tile.onClick();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertTrue(host.await(() -> host.service() == null && states.get(states.size() - 1).equals("disconnected"), 10_000));

        // Another tile (bound later, no broadcast seen) shows the stored state.
        TordaLixTileService later = Robolectric.buildService(TordaLixTileService.class).create().get();
        later.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, later.getQsTile().getState());
        assertEquals("disconnected", host.app.getSharedPreferences("vpn_state_prefs", 0).getString("vpn_state", null));
    }

    /** Job 7: speeds, this month's traffic growing with relayed bytes, and the subscription card refreshed. */
    @Test
    public void informationShowsGrowingTrafficAndSubscription() throws Exception {
        connect();
        assertTrue(host.await(() -> ui().getDownloadBytes() > 0, 10_000));
        long before = ui().getDownloadBytes();

        HttpURLConnection c = (HttpURLConnection) new URL("http://httpbin.org/ip")
                .openConnection(new Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved("127.0.0.1", 10808)));
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
        assertTrue(host.await(() -> ui().getDownloadBytes() > before && ui().getDownloadSpeed() > 0, 10_000));
        assertEquals(new TrafficStats(host.app).getMonthlyUsage().downloadBytes, ui().getDownloadBytes());
        assertTrue(vm.formatBytes(ui().getDownloadBytes()).matches("[0-9.,]+ (B|KB|MB)"));

        vm.refreshSubscriptionStatus();
        assertTrue(host.await(() -> !ui().isSubscriptionLoading() && ui().getSubscriptionDaysRemaining() != null, 10_000));
        assertEquals(Integer.valueOf(3), ui().getSubscriptionDaysRemaining());
        assertTrue(ui().isSubscriptionActive());
        assertEquals(9, ui().getSubscriptionRemainingRequests());
        assertNull(ui().getSubscriptionError());
    }

    /** Job 9: the debug menu's URI, latency, failure report, switch request, reconnect and clear sign-in data. */
    @Test
    public void debugMenuActionsReachServiceAndBackend() throws Exception {
        connect();
        assertTrue(vm.getCurrentVlessUri().startsWith("vless://"));
        assertTrue(call((scope, k) -> vm.debugCheckLatency(k)).matches("Latency: \\d+ms"));
        assertEquals("Error: Must call Report Failure first!", call((scope, k) -> vm.debugRequestServerSwitch(k)));

        String report = call((scope, k) -> vm.debugReportFailure("disconnected", k));
        assertTrue(report, report.startsWith("Success\nError type: disconnected"));
        String before = ui().getServerCountryCode();
        String switched = call((scope, k) -> vm.debugRequestServerSwitch(k));
        assertTrue(switched, switched.startsWith("Success!\nNew server: "));
        assertTrue(host.await(() -> !before.equals(ui().getServerCountryCode()), 5_000));

        states.clear();
        vm.debugTriggerReconnect();
        assertTrue(host.await(() -> states.contains("connecting") && states.get(states.size() - 1).equals("connected"), 30_000));

        vm.debugClearAuth();
        assertNull(new AuthRepository(host.app).getToken());
        assertEquals("Error: Unauthorized (no token)", call((scope, k) -> vm.debugReportFailure("connection_timeout", k)));
    }
}
