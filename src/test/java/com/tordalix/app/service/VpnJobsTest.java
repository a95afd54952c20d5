package com.tordalix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.tordalix.app.MainActivity;
import com.tordalix.app.R;
import com.tordalix.app.StartApp;
import com.tordalix.app.ui.ConnectionUiState;

import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AuthRepository;
import unnamed.VpnManager;

/**
 * Jobs 2, 3, 4 and 8 from the program's start: the main screen's connect button, with the service
 * the system would start, the backend stand-in and the libv2ray stand-in relaying to its VPN exit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class VpnJobsTest {
    private VpnHost host;
    private MainActivity activity;
    private String disconnect;

    @Before
    public void setUp() throws Exception {
        host = new VpnHost();
        activity = host.start();
        disconnect = activity.getString(R.string.disconnect_button);
    }

    @After
    public void tearDown() throws Exception {
        host.shutdown();
        VpnManager.instance = null;
    }

    private ConnectionUiState ui() {
        return activity.connectionViewModel.getUiState().getValue();
    }

    /** Taps the idle button (its first letter) and waits for the screen to show connected. */
    private void connect() throws Exception {
        StartApp.tap("Y");
        assertTrue(host.shows(disconnect, 45_000));
    }

    /**
     * Job 2: a first run's tap registers the device; the server not answering, the screen says so and
     * shows the button again; once it answers a tap shows connected with the country; the timer runs and traffic flows.
     */
    @Test
    public void firstConnectRegistersAndConnects() throws Exception {
        assertNull(new AuthRepository(host.app).getVlessUri());
        host.backend.exit().setAnswering(false);
        StartApp.tap("Y");
        assertTrue(StartApp.screen(), host.shows(activity.getString(R.string.server_unreachable_select_another), 45_000));
        assertTrue(host.await(() -> host.service() == null && ui().getVpnState() != VpnState.CONNECTING && StartApp.screen().contains("Y"), 10_000));
        host.backend.exit().setAnswering(true);
        connect();
        assertTrue(new AuthRepository(host.app).getVlessUri().startsWith("vless://"));
        assertTrue(StartApp.screen().contains(new AuthRepository(host.app).getCachedServerInfo().countryName));
        assertNotNull(host.service());
        assertTrue(host.await(() -> !ui().getConnectionDuration().equals("00:00"), 5_000));
        // Past an hour the timer keeps the hours.
        activity.connectionViewModel.setConnectionStartTime$tordalix_app(activity.connectionViewModel.getConnectionStartTime$tordalix_app() - 3_600_000L);
        assertTrue(host.await(() -> ui().getConnectionDuration().startsWith("1:00:"), 5_000));
        assertTrue(host.await(() -> ui().getDownloadBytes() > 0 && ui().getUploadBytes() > 0, 5_000));
    }

    /** Job 3: a tap while connected disconnects (core and tunnel gone); cancel while connecting stops it. */
    @Test
    public void disconnectAndCancel() throws Exception {
        connect();
        Process tun2socks = (Process) host.service().getTunnelHandler().process;

        StartApp.tap(disconnect);
        assertTrue(host.await(() -> host.service() == null && StartApp.screen().contains("Y"), 10_000));
        assertFalse(tun2socks.isAlive());
        assertSocksClosed();

        StartApp.tap("Y");
        assertTrue(host.await(() -> host.service() != null, 5_000));
        assertEquals(VpnState.CONNECTING, ui().getVpnState());
        // While connecting the button shows only a spinner (nothing to find it by): its tap's call.
        activity.connectionViewModel.cancelConnection();
        assertTrue(host.await(() -> host.service() == null && StartApp.screen().contains("Y"), 10_000));
        assertFalse(StartApp.screen().contains(disconnect));
        assertSocksClosed();
    }

    /** Job 4: the tap asks consent; refused, it stays disconnected; asked again and granted, it connects. */
    @Test
    public void consentThenConnectOnGrant() throws Exception {
        ShadowActivity screen = shadowOf(activity);
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.CONSENT"));
        StartApp.tap("Y");
        assertTrue(host.await(() -> screen.peekNextStartedActivityForResult() != null, 30_000));
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(host.await(() -> ui().getVpnState() == VpnState.DISCONNECTED && StartApp.screen().contains("Y"), 5_000));
        assertNull(host.service());

        StartApp.tap("Y");
        assertTrue(host.await(() -> screen.peekNextStartedActivityForResult() != null, 10_000));
        ShadowVpnService.setPrepareResult(null);
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(host.shows(disconnect, 20_000));
        assertNotNull(host.service());
    }

    /**
     * Job 8: the server stops answering; three failed health checks show the reconnect, which connects
     * again once it answers; when the reconnects fail the service switches server and the screen shows its country.
     */
    @Test
    public void healthCheckFailuresReconnect() throws Exception {
        connect();
        V2RayService service = host.service();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE));

        host.backend.exit().setAnswering(false);
        for (int check = 0; check < 3; check++) {
            assertTrue(host.await(() -> alarms.peekNextScheduledAlarm() != null && !service.getSpeedMonitorJob().healthy, 10_000));
            alarms.getNextScheduledAlarm().operation.send();
        }
        assertTrue(StartApp.screen(), host.shows("Reconnecting", 15_000));

        host.backend.exit().setAnswering(true);
        assertTrue(host.shows(disconnect, 30_000));
        assertNotNull(host.service());
        assertEquals(0, service.getReconnectAttempts());

        // Failing again, the reconnects run out: the service switches server, whose country the main screen shows.
        String before = new AuthRepository(host.app).getCachedServerInfo().countryName;
        host.backend.exit().setAnswering(false);
        for (int check = 0; check < 3; check++) {
            assertTrue(host.await(() -> alarms.peekNextScheduledAlarm() != null && !service.getSpeedMonitorJob().healthy, 10_000));
            alarms.getNextScheduledAlarm().operation.send();
        }
        assertTrue(host.await(() -> !before.equals(new AuthRepository(host.app).getCachedServerInfo().countryName), 90_000));
        host.backend.exit().setAnswering(true);
        assertTrue(host.shows(disconnect, 30_000));
        String screen = StartApp.screen();
        assertTrue(screen, screen.contains(new AuthRepository(host.app).getCachedServerInfo().countryName) && !screen.contains(before));
    }

    private static void assertSocksClosed() throws Exception {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", 10808), 1000);
            throw new AssertionError("the core's SOCKS port still answers");
        } catch (ConnectException expected) {
            // closed
        }
    }
}
