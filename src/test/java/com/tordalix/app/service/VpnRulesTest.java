/*
 * Checks that a core stopping by itself ends the connection: with the device registered and
 * consent given in setUp, VpnManager starts the VPN, the test waits for ConnectedEvent, stops the
 * core through the service's XrayManager and then waits until the host has destroyed the service
 * and the state is DisconnectedEvent.
 */
package com.tordalix.app.service;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AuthRepository;
import unnamed.ConnectedEvent;
import unnamed.DisconnectedEvent;
import unnamed.VpnManager;

/** Rules the connection rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnRulesTest {
    private VpnHost host;
    private VpnManager manager;

    private AuthRepository auth;

    @Before
    public void setUp() throws Exception {
        host = new VpnHost();
        auth = new AuthRepository(host.app);
        // Registration happens here, before startVpn, because no screen tap drives the first
        // connect.
        auth.registerDevice(auth.getDeviceId());
        manager = VpnManager.getSharedInstance(host.app);
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void tearDown() throws Exception {
        host.shutdown();
        VpnManager.instance = null;
    }

    /** A core that stops on its own ends the connection: its shutdown callback stops the service. */
    @Test
    public void coreShutdownStopsTheService() throws Exception {
        assertTrue(manager.startVpn());
        assertTrue(host.await(() -> manager.vpnState.getValue() instanceof ConnectedEvent, 20_000));

        // Only the core is stopped here, and the service must then stop on its own.
        host.service().getXrayManager().stopVpn();

        assertTrue(host.await(() -> host.service() == null && manager.vpnState.getValue() == DisconnectedEvent.INSTANCE, 10_000));
    }
}
