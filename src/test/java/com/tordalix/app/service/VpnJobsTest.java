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
import unnamed.CachedServerInfo;
import unnamed.ConnectedEvent;
import unnamed.ConnectingEvent;
import unnamed.DisconnectedEvent;
import unnamed.PermissionRequired;
import unnamed.RegistrationSuccess;
import unnamed.VpnManager;

/**
 * Jobs 2, 3, 4 and 8 on the VPN side, from VpnManager and VpnServiceManager (what
 * ConnectionViewModel drives; it builds once MainActivity does) and the service the system would
 * start, with the backend stand-in and the libv2ray stand-in relaying to its VPN exit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnJobsTest {
    private VpnHost host;
    private AuthRepository auth;
    private VpnManager manager;

    @Before
    public void setUp() throws Exception {
        host = new VpnHost();
        auth = new AuthRepository(host.app);
        // First run: the view model finds no VLESS URI and registers the device.
        assertNull(auth.getVlessUri());
        assertTrue(auth.registerDevice(auth.getDeviceId()) instanceof RegistrationSuccess);
        manager = VpnManager.getSharedInstance(host.app);
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void tearDown() throws Exception {
        host.shutdown();
        VpnManager.instance = null;
    }

    private boolean connected() {
        return manager.vpnState.getValue() instanceof ConnectedEvent;
    }

    /** Job 2: registered device, consent asked, then connected with its server's country, a start time and traffic. */
    @Test
    public void firstConnectRegistersAsksConsentAndConnects() throws Exception {
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.CONSENT"));
        assertFalse(manager.startVpn());
        assertTrue(manager.vpnState.getValue() instanceof PermissionRequired);
        ShadowVpnService.setPrepareResult(null);
        manager.updateState(DisconnectedEvent.INSTANCE);
        assertTrue(manager.startVpn());

        assertTrue(host.await(this::connected, 20_000));
        assertTrue(((ConnectedEvent) manager.vpnState.getValue()).startedAt > 0);
        CachedServerInfo server = (CachedServerInfo) manager.serverState.getValue();
        assertEquals(auth.getCachedServerInfo().countryName, server.countryName);
        assertEquals(server.countryCode, host.service().getCurrentCountryCode());
        assertTrue(host.await(() -> manager.downloadBytes > 0 && manager.uploadBytes > 0, 5_000));
    }

    /** Job 3: disconnect stops core and tunnel; a stop while connecting cancels. */
    @Test
    public void disconnectAndCancel() throws Exception {
        VpnServiceManager serviceManager = new VpnServiceManager(host.app);
        assertTrue(manager.startVpn());
        assertTrue(host.await(this::connected, 20_000));
        assertEquals(VpnState.CONNECTED, serviceManager.getConnectionState().getValue());
        Process tun2socks = (Process) host.service().getTunnelHandler().process;

        serviceManager.stopVpn();
        assertTrue(host.await(() -> manager.vpnState.getValue() == DisconnectedEvent.INSTANCE && host.service() == null, 10_000));
        assertEquals(VpnState.DISCONNECTED, serviceManager.getConnectionState().getValue());
        assertFalse(tun2socks.isAlive());
        assertSocksClosed();

        assertTrue(manager.startVpn());
        assertTrue(host.await(() -> host.service() != null, 5_000));
        serviceManager.stopVpn();
        assertTrue(host.await(() -> host.service() == null, 10_000));
        assertFalse(connected());
        assertSocksClosed();
    }

    /** Job 4: consent asked first; no start without it; on grant the service is asked to connect. */
    @Test
    public void consentThenConnectOnGrant() throws Exception {
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.CONSENT"));
        assertFalse(manager.startVpn());
        host.deliverStartedServices();
        assertNull(host.service());

        ShadowVpnService.setPrepareResult(null);
        manager.updateState(DisconnectedEvent.INSTANCE);
        assertTrue(manager.startVpn());
        assertTrue(host.await(this::connected, 20_000));
    }

    /** Job 8: the server stops answering; three failed health checks bring the reconnect, which connects again once it answers. */
    @Test
    public void healthCheckFailuresReconnect() throws Exception {
        assertTrue(manager.startVpn());
        assertTrue(host.await(this::connected, 20_000));
        V2RayService service = host.service();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE));

        host.backend.exit().setAnswering(false);
        for (int check = 0; check < 3; check++) {
            assertTrue(host.await(() -> alarms.peekNextScheduledAlarm() != null && !service.getSpeedMonitorJob().healthy, 10_000));
            alarms.getNextScheduledAlarm().operation.send();
        }
        assertTrue(host.await(() -> manager.vpnState.getValue() instanceof ConnectingEvent
                && String.valueOf(((ConnectingEvent) manager.vpnState.getValue()).message).startsWith("Reconnecting"), 15_000));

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
