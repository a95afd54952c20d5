package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.tordalix.app.ui.ConnectionUiState;
import com.tordalix.app.ui.ConnectionViewModel;
import com.tordalix.app.core.ApiConfig;
import com.tordalix.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.UUID;

/** Jobs 15-17: profile, linking and the trial limits, through ConnectionViewModel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountFlowTest {
    private BackendStandIn backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = AuthTestSupport.backend();
        app = RuntimeEnvironment.getApplication();
    }

    /** The view model's VPN controller is the process-wide one: the next test starts without it. */
    @After
    public void tearDown() {
        VpnManager.instance = null;
    }

    private ConnectionViewModel deviceAccount() {
        AuthRepository repository = new AuthRepository(app);
        assertTrue(repository.registerDevice(repository.getDeviceId()) instanceof RegistrationSuccess);
        return new ConnectionViewModel(app);
    }

    private ConnectionUiState state(ConnectionViewModel vm) {
        return vm.getUiState().getValue();
    }

    private static void open(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    @Test
    public void profileRefreshAndLogOut() throws Exception {
        ConnectionViewModel vm = deviceAccount();
        assertEquals(Integer.valueOf(3), state(vm).getAuthDaysRemaining());
        vm.refreshProfile();
        AuthTestSupport.await(() -> state(vm).getUserProfile() != null && !state(vm).isProfileLoading());
        assertTrue(state(vm).getUserProfile().isAnonymous());
        vm.refreshSubscriptionStatus();
        AuthTestSupport.await(() -> !state(vm).isSubscriptionLoading() && state(vm).getSubscriptionDaysRemaining() != null);
        assertEquals(Integer.valueOf(3), state(vm).getSubscriptionDaysRemaining());

        vm.logout();
        assertFalse(state(vm).isRegistered());
        assertNull(state(vm).getUserProfile());
        assertNull(new AuthRepository(app).getToken());
    }

    @Test
    public void linkEmailWithTheMailedCode() throws Exception {
        ConnectionViewModel vm = deviceAccount();
        String email = AuthTestSupport.newEmail();
        vm.showEmailLinkSheet();
        vm.setEmailLinkEmail(email);
        vm.setEmailLinkPassword("secret123");
        vm.setEmailLinkPasswordConfirmation("secret123");
        vm.submitEmailLink();
        AuthTestSupport.await(() -> state(vm).getEmailLinkStep() == EmailLinkStep.VERIFY_CODE);
        String code = backend.lastCodeSentTo(email);

        vm.setEmailLinkCode(code.equals("000000") ? "111111" : "000000");
        AppLifecycleState before = AppLifecycleTracker.state.getValue();
        vm.submitEmailVerification();
        AuthTestSupport.await(() -> AppLifecycleTracker.state.getValue() != before);
        assertEquals("Invalid code", AppLifecycleTracker.state.getValue().notification.text);

        vm.setEmailLinkCode(code);
        vm.submitEmailVerification();
        AuthTestSupport.await(() -> !state(vm).getShowEmailLinkSheet() && state(vm).getUserProfile() != null
                && email.equals(state(vm).getUserProfile().getEmail()));
        assertTrue(state(vm).getUserProfile().getLinkedAccounts().getEmailLinked());
    }

    @Test
    public void linkTelegramAndGoogle() throws Exception {
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        shadowOf(app.getPackageManager()).installPackage(telegram);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectionViewModel vm = deviceAccount();
        // This machine's Telegram user and Google account, not yet linked to another account here.
        String user = "u" + UUID.randomUUID().toString().substring(0, 8);
        System.setProperty("tordalix.telegram.user", user);
        System.setProperty("tordalix.google.accounts", user + "@example.com");
        try {
            vm.linkTelegram(activity);
            AuthTestSupport.await(() -> state(vm).getTelegramLinkPolling());
            Intent bot = shadowOf(activity).getNextStartedActivity();
            open(bot.getData().toString());
            AuthTestSupport.await(() -> state(vm).getUserProfile() != null && state(vm).getUserProfile().getLinkedAccounts().getTelegramLinked());
            assertFalse(state(vm).isTelegramLinking());

            vm.linkGoogle(activity);
            AuthTestSupport.await(() -> state(vm).getUserProfile().getLinkedAccounts().getGoogleLinked());
            assertFalse(state(vm).isGoogleLinking());
        } finally {
            System.clearProperty("tordalix.telegram.user");
            System.clearProperty("tordalix.google.accounts");
        }
    }

    @Test
    public void endedTrialBlocksConnectAndOffersPlans() throws Exception {
        BackendStandIn own = BackendStandIn.start(0);
        String shared = ApiConfig.currentBaseUrl;
        ApiConfig.currentBaseUrl = own.baseUrl();
        try {
            ConnectionViewModel vm = deviceAccount();
            assertFalse(state(vm).getShowRegistrationReminder() && state(vm).isAuthTrialExpired());
            own.advanceClock(Duration.ofDays(2));
            vm.refreshAuthStatus();
            AuthTestSupport.await(() -> Integer.valueOf(1).equals(state(vm).getAuthDaysRemaining()));
            assertTrue(state(vm).getShowRegistrationReminder());

            own.advanceClock(Duration.ofDays(2));
            vm.refreshAuthStatus();
            AuthTestSupport.await(() -> state(vm).isAuthTrialExpired());
            assertTrue(state(vm).getShowExpiredDialog());
        } finally {
            ApiConfig.currentBaseUrl = shared;
            own.stop();
        }
    }
}
