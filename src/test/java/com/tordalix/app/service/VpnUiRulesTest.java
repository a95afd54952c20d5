/*
 * Checks that a server pick past the allowed rate is refused while the current server stays. It
 * registers a device account, then builds a ConnectionViewModel on VpnHost's application. It makes
 * ten alternating picks and waits for each to reach the UI state, then makes an eleventh pick. The
 * refusal is read from the notification in AppLifecycleTracker's shared state.
 */
package com.tordalix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tordalix.app.ui.ConnectionViewModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppLifecycleTracker;
import unnamed.AuthRepository;
import unnamed.NotificationData;
import unnamed.ServerEntry;
import unnamed.ServerListManager;
import unnamed.VpnManager;

/** Rules the server picks rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnUiRulesTest {
    /**
     * Reads the tracker's state fresh on each call, so polling sees later updates; null when no
     * notification is set.
     */
    private static String notice() {
        NotificationData n = AppLifecycleTracker.INSTANCE.state.getValue().notification;
        return n == null ? null : n.text;
    }

    /** Past the backend's ten switches a minute, a pick keeps the server and says when to try again. */
    @Test
    public void rateLimitedPickKeepsTheServerAndSaysWhen() throws Exception {
        VpnHost host = new VpnHost();
        AuthRepository auth = new AuthRepository(host.app);
        auth.registerDevice(auth.getDeviceId());
        ConnectionViewModel vm = new ConnectionViewModel(host.app);
        List<ServerEntry> servers = new ServerListManager(host.app).fetchServers();
        for (int i = 0; i < 10; i++) {
            // i % 2 + 1 alternates indexes 1 and 2 (i = 0 gives 1, i = 1 gives 2), so consecutive
            // picks always differ and index 0 is kept for the eleventh pick.
            String code = servers.get(i % 2 + 1).countryCode;
            vm.selectServer(servers.get(i % 2 + 1));
            // Each pick must show in the UI state within 10 s before the next one, so all ten
            // complete as switches.
            assertTrue(host.await(() -> code.equals(vm.getUiState().getValue().getServerCountryCode()), 10_000));
        }
        vm.selectServer(servers.get(0));
        // String.valueOf turns a still-null notice into "null", so the poll keeps waiting instead
        // of throwing.
        assertTrue(host.await(() -> String.valueOf(notice()).startsWith("Too many server changes. Try again in "), 10_000));
        // The notice must end like " in 42s.", and its own text serves as the failure message.
        assertTrue(notice(), notice().matches(".* in \\d+s\\."));
        // i = 9 picked index 2, the last accepted server, and it must stay in both the UI state
        // and the cached server info.
        assertEquals("FI", vm.getUiState().getValue().getServerCountryCode());
        assertEquals("FI", auth.getCachedServerInfo().countryCode);
        VpnManager.instance = null;
    }

}
