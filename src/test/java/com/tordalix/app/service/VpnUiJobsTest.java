package com.tordalix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.service.quicksettings.Tile;
import android.view.KeyEvent;
import android.view.View;

import com.tordalix.app.MainActivity;
import com.tordalix.app.R;
import com.tordalix.app.StartApp;
import com.tordalix.app.data.ServerConfig;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AuthRepository;
import unnamed.TrafficStats;
import unnamed.VpnManager;

/**
 * Jobs 5, 6, 7 and 9 from the program's start: the location card's server sheet, the tile, the
 * information screen and its debug menu, with the service, the backend stand-in and the libv2ray
 * stand-in relaying to its VPN exit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class VpnUiJobsTest {
    private VpnHost host;
    private MainActivity activity;
    private String disconnect;
    private final List<String> states = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        host = new VpnHost();
        activity = host.start();
        disconnect = activity.getString(R.string.disconnect_button);
        host.app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                states.add(intent.getStringExtra("extra_state"));
            }
        }, new IntentFilter("com.tordalix.app.VPN_STATE_CHANGED"), Context.RECEIVER_NOT_EXPORTED);
    }

    @After
    public void tearDown() throws Exception {
        host.shutdown();
        VpnManager.instance = null;
    }

    private void connect() throws Exception {
        StartApp.tap("Y");
        // Generous: the first connect registers the device, and the build machine may be busy.
        if (!host.shows(disconnect, 45_000)) throw new AssertionError(StartApp.screen());
    }

    private void waitFor(String text) throws InterruptedException {
        assertTrue(StartApp.screen(), host.shows(text, 15_000));
    }

    /**
     * Job 5: the sheet over the screen closes by Back and by a tap outside; its list; a pick while connected asks,
     * then reconnects there; a pick while disconnected selects; safe server and back.
     */
    @Test
    public void serversListPickSafeAndBackToPrimary() throws Exception {
        connect();
        int below = StartApp.windows().size();
        StartApp.tap("Netherlands");
        waitFor("4 servers found");
        // A sheet: a window of its own over the screen, its scrim dimming it; Back and a tap on the
        // scrim (its click, "Close sheet") close it without a pick.
        List<View> windows = StartApp.windows();
        assertEquals(below + 1, windows.size());
        View sheet = windows.get(below);
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        sheet.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(host.await(() -> StartApp.windows().size() == below && !StartApp.screen().contains("servers found"), 10_000));
        assertFalse(activity.isFinishing());
        StartApp.tap("Netherlands");
        waitFor("4 servers found");
        StartApp.tap("Close sheet");
        assertTrue(host.await(() -> StartApp.windows().size() == below && !StartApp.screen().contains("servers found"), 10_000));
        assertTrue(StartApp.screen().contains("Netherlands") && StartApp.screen().contains(disconnect));

        StartApp.tap("Netherlands");
        waitFor("4 servers found");
        assertTrue(StartApp.screen().matches("(?s).*NL\nAmsterdam\nNetherlands\nDE\nFrankfurt\nGermany\nFI\nHelsinki\nFinland\nSE\nStockholm \\(safe\\).*"));

        StartApp.tap("Frankfurt");
        waitFor(activity.getString(R.string.reconnect_message));
        StartApp.tap(activity.getString(android.R.string.ok));
        assertTrue(host.await(() -> StartApp.screen().contains("Germany") && StartApp.screen().contains(disconnect)
                && host.service() != null && "Frankfurt".equals(host.service().getCurrentServer().getName()), 30_000));

        // A switch the backend refuses (ten already this minute) reconnects the VPN where it was.
        int code;
        do {
            code = switchFromElsewhere();
        } while (code == 200);
        assertEquals(429, code);
        StartApp.tap("Germany");
        StartApp.tap("Helsinki");
        waitFor(activity.getString(R.string.reconnect_message));
        states.clear();
        StartApp.tap(activity.getString(android.R.string.ok));
        waitFor(activity.getString(R.string.auth_error_rate_limited));
        assertTrue(StartApp.screen(), host.await(() -> states.contains("connecting") && states.get(states.size() - 1).equals("connected")
                && StartApp.screen().contains("Germany") && StartApp.screen().contains(disconnect), 30_000));
        host.backend.advanceClock(Duration.ofMinutes(2));

        StartApp.tap(disconnect);
        assertTrue(host.await(() -> host.service() == null, 10_000));
        StartApp.tap("Germany");
        StartApp.tap("Helsinki");
        assertTrue(host.await(() -> StartApp.screen().contains("Finland") && !StartApp.screen().contains("servers found"), 10_000));
        assertFalse(StartApp.screen().contains(activity.getString(R.string.reconnect_message)));
        assertEquals("FI", new AuthRepository(host.app).getCachedServerInfo().countryCode);

        // The safe server and the way back have no control on screen: the view model's calls.
        activity.connectionViewModel.switchToSafeServer();
        waitFor("Sweden");
        assertTrue(activity.connectionViewModel.getUiState().getValue().getCanReturnToPrimary());
        activity.connectionViewModel.returnToPrimaryServer();
        assertTrue(host.await(() -> StartApp.screen().contains("Finland")
                && "primary".equals(activity.connectionViewModel.getUiState().getValue().getServerType()), 15_000));
    }

    /** The account's own switch request to the stand-in, as another device of it would send; the status code. */
    private int switchFromElsewhere() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(host.backend.baseUrl() + "/api/servers/switch").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + new AuthRepository(host.app).getToken());
        c.setDoOutput(true);
        c.getOutputStream().write("{\"server_id\":2}".getBytes(StandardCharsets.UTF_8));
        int code = c.getResponseCode();
        c.disconnect();
        return code;
    }

    /** Job 6: the tile's consent goes through the running MainActivity (from_tile); the tile then disconnects and connects, showing each state (also from its stored state). */
    @Test
    public void tileTogglesAndShowsState() throws Exception {
        TordaLixTileService tile = Robolectric.buildService(TordaLixTileService.class).create().get();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());

        // Without consent the tile opens MainActivity with this intent (its PendingIntent, which
        // Robolectric's TileService can't start); the running MainActivity gets it as a new intent,
        // asks consent and connects on grant.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.CONSENT"));
        Intent fromTile = new Intent().setClassName(host.app, MainActivity.class.getName())
                .putExtra("from_tile", true).putExtra("action", "connect");
        host.newIntent(fromTile);
        ShadowActivity shadow = shadowOf(activity);
        ShadowVpnService.setPrepareResult(null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(states.toString(), host.await(() -> host.service() != null && states.contains("connected"), 45_000));
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());

        tile.onClick();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        assertTrue(host.await(() -> host.service() == null && states.get(states.size() - 1).equals("disconnected"), 10_000));

        tile.onClick();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        assertTrue(host.await(() -> host.service() != null && states.get(states.size() - 1).equals("connected"), 20_000));
        assertTrue(host.shows(disconnect, 5_000));

        // Another tile (bound later, no broadcast seen) shows the stored state.
        TordaLixTileService later = Robolectric.buildService(TordaLixTileService.class).create().get();
        later.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, later.getQsTile().getState());
        assertEquals("connected", host.app.getSharedPreferences("vpn_state_prefs", 0).getString("vpn_state", null));
    }

    /** Job 7: this month's traffic growing with relayed bytes, the version card, and the subscription card refreshed. */
    @Test
    public void informationShowsGrowingTrafficAndSubscription() throws Exception {
        connect();
        StartApp.tap(activity.getString(R.string.nav_info));
        waitFor("Current version: 1.4.0");
        long before = new TrafficStats(host.app).getMonthlyUsage().downloadBytes;

        HttpURLConnection c = (HttpURLConnection) new URL("http://httpbin.org/ip")
                .openConnection(new Proxy(Proxy.Type.SOCKS, InetSocketAddress.createUnresolved("127.0.0.1", 10808)));
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
        assertTrue(host.await(() -> {
            long now = new TrafficStats(host.app).getMonthlyUsage().downloadBytes;
            return now > before && StartApp.screen().contains(activity.connectionViewModel.formatBytes(now));
        }, 10_000));

        StartApp.tap(activity.getString(R.string.refresh_subscription));
        waitFor("Days left: 3 days");
        waitFor("9 requests left");
    }

    /** Job 9: the debug menu's URI, latency, failure report, switch request, reconnect (to the new server) and clear sign-in data. */
    @Test
    public void debugMenuActionsReachServiceAndBackend() throws Exception {
        connect();
        StartApp.tap(activity.getString(R.string.nav_info));
        StartApp.tap(activity.getString(R.string.debug_menu_title));
        waitFor(new AuthRepository(host.app).getVlessUri().substring(0, 30));
        StartApp.tap(activity.getString(R.string.debug_check_latency));
        assertTrue(host.await(() -> StartApp.screen().matches("(?s).*Latency: \\d+ms.*"), 15_000));
        StartApp.tap("Request server switch");
        waitFor("Must call Report Failure first!");

        StartApp.tap("Report disconnect");
        waitFor("Error type: disconnected");
        String before = new AuthRepository(host.app).getCachedServerInfo().countryName;
        StartApp.tap("Request server switch");
        waitFor("New server: ");
        assertTrue(host.await(() -> !before.equals(new AuthRepository(host.app).getCachedServerInfo().countryName)
                && StartApp.screen().contains(new AuthRepository(host.app).getCachedServerInfo().countryName), 10_000));

        states.clear();
        StartApp.tap("Reconnect");
        assertTrue(host.await(() -> states.contains("connecting") && states.get(states.size() - 1).equals("connected"), 30_000));
        // Connected again on the server the switch gave (its key), not the old one.
        assertEquals(ServerConfig.INSTANCE.parseVlessUrl(new AuthRepository(host.app).getVlessUri()).getPublicKey(),
                host.service().getCurrentServer().getPublicKey());

        StartApp.tap("Clear sign-in data");
        assertTrue(host.await(() -> new AuthRepository(host.app).getToken() == null, 5_000));
        StartApp.tap("Report timeout");
        waitFor("Unauthorized (no token)");
    }
}
