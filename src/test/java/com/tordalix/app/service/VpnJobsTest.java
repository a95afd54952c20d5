package com.tordalix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.tordalix.app.ui.ConnectionUiState;
import com.tordalix.app.ui.ConnectionViewModel;

import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AuthRepository;

/**
 * Jobs 2, 3, 4 and 8 from the main screen's view model (the connect button's calls), with the
 * service the system would start, the backend stand-in and the libv2ray stand-in relaying to its
 * VPN exit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnJobsTest {
    private VpnHost host;
    private ConnectionViewModel vm;

    @Before
    public void setUp() throws Exception {
        host = new VpnHost();
        ShadowVpnService.setPrepareResult(null);
        vm = new ConnectionViewModel(host.app);
    }

    @After
    public void tearDown() throws Exception {
        host.shutdown();
    }

    private ConnectionUiState ui() {
        return vm.getUiState().getValue();
    }

    private boolean connected() {
        return ui().getVpnState() == VpnState.CONNECTED;
    }

    /** Job 2: a first run registers the device, asks consent and shows connected with the country, a running timer and traffic. */
    @Test
    public void firstConnectRegistersAsksConsentAndConnects() throws Exception {
        assertNull(new AuthRepository(host.app).getVlessUri());
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.CONSENT"));
        vm.connectVpn();
        assertTrue(host.await(() -> vm.getVpnPermissionRequest().getValue() != null, 15_000));
        ShadowVpnService.setPrepareResult(null);
        vm.onVpnPermissionResult(true);

        assertTrue(host.await(this::connected, 20_000));
        assertEquals(new AuthRepository(host.app).getCachedServerInfo().countryCode, ui().getServerCountryCode());
        assertTrue(host.await(() -> !ui().getConnectionDuration().equals("00:00"), 5_000));
        assertTrue(host.await(() -> ui().getDownloadBytes() > 0 && ui().getUploadBytes() > 0, 5_000));
    }

    /** Job 3: a tap while connected disconnects (core and tunnel gone); a tap while connecting cancels. */
    @Test
    public void disconnectAndCancel() throws Exception {
        vm.connectVpn();
        assertTrue(host.await(this::connected, 20_000));
        Process tun2socks = (Process) host.service().getTunnelHandler().process;

        vm.disconnectVpn();
        assertTrue(host.await(() -> ui().getVpnState() == VpnState.DISCONNECTED && host.service() == null, 10_000));
        assertFalse(tun2socks.isAlive());
        assertSocksClosed();

        vm.connectVpn();
        assertTrue(host.await(() -> host.service() != null, 5_000));
        assertEquals(VpnState.CONNECTING, ui().getVpnState());
        vm.cancelConnection();
        assertEquals(VpnState.DISCONNECTED, ui().getVpnState());
        assertTrue(host.await(() -> host.service() == null, 10_000));
        assertFalse(connected());
        assertSocksClosed();
    }

    /** Job 4: consent refused leaves it disconnected; asked again and granted, it connects. */
    @Test
    public void consentThenConnectOnGrant() throws Exception {
        new AuthRepository(host.app).registerDevice(new AuthRepository(host.app).getDeviceId());
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.CONSENT"));
        vm.connectVpn();
        assertTrue(host.await(() -> vm.getVpnPermissionRequest().getValue() != null, 10_000));
        vm.onVpnPermissionResult(false);
        assertNull(vm.getVpnPermissionRequest().getValue());
        assertTrue(host.await(() -> ui().getVpnState() == VpnState.DISCONNECTED, 5_000));
        assertNull(host.service());

        vm.connectVpn();
        assertTrue(host.await(() -> vm.getVpnPermissionRequest().getValue() != null, 10_000));
        ShadowVpnService.setPrepareResult(null);
        vm.onVpnPermissionResult(true);
        assertTrue(host.await(this::connected, 20_000));
    }

    /** Job 8: the server stops answering; three failed health checks bring the reconnect, which connects again once it answers. */
    @Test
    public void healthCheckFailuresReconnect() throws Exception {
        vm.connectVpn();
        assertTrue(host.await(this::connected, 20_000));
        V2RayService service = host.service();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE));

        host.backend.exit().setAnswering(false);
        for (int check = 0; check < 3; check++) {
            assertTrue(host.await(() -> alarms.peekNextScheduledAlarm() != null && !service.getSpeedMonitorJob().healthy, 10_000));
            alarms.getNextScheduledAlarm().operation.send();
        }
        assertTrue(host.await(() -> ui().getVpnState() == VpnState.CONNECTING
                && ui().getProgressMessage().startsWith("Reconnecting"), 15_000));

        host.backend.exit().setAnswering(true);
        assertTrue(host.await(this::connected, 30_000));
        assertNotNull(host.service());
        assertEquals(0, service.getReconnectAttempts());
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
