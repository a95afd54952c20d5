/*
 * Exercises account features from the app's start: profile refresh, error display and logout;
 * linking e-mail, Telegram and Google; and the trial reminder and expiry. The first two tests
 * create a device account through AuthTestSupport, start MainActivity and drive it by visible text
 * with StartApp, reading ConnectionViewModel state between steps. The trial test drives a
 * ConnectionViewModel directly against a separate backend instance whose clock it moves. After
 * each test, tearDown finishes any started activity and clears the process-wide VpnManager.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.tordalix.app.MainActivity;
import com.tordalix.app.R;
import com.tordalix.app.StartApp;
import com.tordalix.app.ui.ConnectionUiState;
import com.tordalix.app.ui.ConnectionViewModel;
import com.tordalix.app.core.ApiConfig;
import com.tordalix.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.UUID;

/** Jobs 15-16 from the program's start (profile, linking), job 17 (the trial limits) through ConnectionViewModel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AccountFlowTest {
    /**
     * Shared backend from AuthTestSupport, read for the codes it records as mailed.
     */
    private BackendStandIn backend;
    private Application app;
    /**
     * Set only by profile(); it stays null in the trial test, which is why tearDown checks it.
     */
    private ActivityController<MainActivity> started;

    @Before
    public void setUp() throws Exception {
        backend = AuthTestSupport.backend();
        app = RuntimeEnvironment.getApplication();
    }

    /** The view model's VPN controller is the process-wide one: the next test starts without it. */
    @After
    public void tearDown() {
        if (started != null) StartApp.finish(started);
        VpnManager.instance = null;
    }

    /** A device account, then the program's start on its profile screen. */
    private MainActivity profile() throws Exception {
        // The account comes first, so the app already holds one when the profile opens.
        AuthTestSupport.deviceAccount();
        started = AuthTestSupport.start();
        MainActivity activity = started.get();
        StartApp.tap(activity.getString(R.string.nav_account));
        // The profile has loaded once its "Device #" label shows.
        StartApp.waitFor(t -> t.contains("Device #"));
        return activity;
    }

    private static ConnectionUiState state(MainActivity activity) {
        return activity.connectionViewModel.getUiState().getValue();
    }

    private ConnectionViewModel deviceAccount() {
        AuthRepository repository = new AuthRepository(app);
        // Fails at once unless registration returns RegistrationSuccess, so the view model built
        // next starts with an account.
        assertTrue(repository.registerDevice(repository.getDeviceId()) instanceof RegistrationSuccess);
        return new ConnectionViewModel(app);
    }

    private ConnectionUiState state(ConnectionViewModel vm) {
        return vm.getUiState().getValue();
    }

    /**
     * A plain GET whose whole body is read, so the request finishes before this returns.
     */
    private static void open(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    /**
     * Job 15: the profile shows the account (its initial in the circle) and its trial, refreshes (the
     * expiry as a date), says when the backend refuses its fetch, and logs out.
     */
    @Test
    public void profileRefreshAndLogOut() throws Exception {
        MainActivity activity = profile();
        // The initial D must sit on its own line right above the "Device #" name, next to the
        // count of 3 trial days.
        StartApp.waitFor(t -> t.contains("3 trial days left") && t.contains("\nD\nDevice #"));
        StartApp.tap(activity.getString(R.string.profile_refresh));
        // Refresh finishes later, so this polls until loading stops with both a profile and an
        // expiry date set.
        AuthTestSupport.await(() -> !state(activity).isProfileLoading() && state(activity).getUserProfile() != null
                && state(activity).getSubscriptionExpirationDate() != null);
        assertTrue(state(activity).getUserProfile().isAnonymous());
        // The label and the DateFormatting date must fill a whole line of screen text.
        String expires = activity.getString(R.string.subscription_expires_on) + " "
                + DateFormatting.formatDate(state(activity).getSubscriptionExpirationDate());
        StartApp.waitFor(t -> t.contains("\n" + expires + "\n"));

        // The profile opened again with a token the backend no longer knows: its refusal is shown.
        AuthRepository auth = new AuthRepository(app);
        String token = auth.getToken();
        // commit() writes before returning, so the profile reopened below already reads the
        // revoked token.
        auth.prefs.edit().putString("access_token", "revoked").commit();
        // Leaving and reopening the profile makes it fetch again, now with the revoked token.
        StartApp.tap(activity.getString(R.string.back));
        StartApp.tap(activity.getString(R.string.nav_account));
        StartApp.waitFor(t -> t.contains(activity.getString(R.string.profile_unauthorized_error)));
        // Puts the real token back so the logout below runs on a valid account.
        auth.prefs.edit().putString("access_token", token).commit();

        // The first tap opens the confirmation; the second, on the dialog's button with the same
        // label, logs out.
        StartApp.tap(activity.getString(R.string.profile_logout));
        StartApp.waitFor(t -> t.contains(activity.getString(R.string.profile_logout_confirm_message)));
        StartApp.tap(activity.getString(R.string.profile_logout));
        StartApp.waitFor(t -> t.contains(activity.getString(R.string.sign_in_with_google)));
        assertFalse(state(activity).isRegistered());
        // A new repository reads the prefs again, so this checks that the stored token itself is
        // gone.
        assertNull(new AuthRepository(app).getToken());
    }

    /** Job 16: the e-mail row's Link, the mailed code (a wrong one refused first); Telegram and Google through their link calls. */
    @Test
    public void linkEmailTelegramAndGoogle() throws Exception {
        // Registers a Telegram package with the shadow package manager, so a lookup finds it
        // installed.
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        shadowOf(app.getPackageManager()).installPackage(telegram);
        MainActivity activity = profile();
        String email = AuthTestSupport.newEmail();
        StartApp.tap(activity.getString(R.string.profile_link));
        StartApp.type(activity.getString(R.string.profile_link_email_field), email);
        StartApp.type(activity.getString(R.string.profile_link_email_password), "secret123");
        StartApp.type(activity.getString(R.string.profile_link_email_password_confirm), "secret123");
        StartApp.tap(activity.getString(R.string.profile_link_email_button));
        StartApp.waitFor(t -> t.contains(activity.getString(R.string.profile_link_email_verify_title)));
        // The code the backend recorded as mailed to this address.
        String code = backend.lastCodeSentTo(email);
        StartApp.type(activity.getString(R.string.password_reset_code_label), code);
        StartApp.tap(activity.getString(R.string.profile_link_email_verify_button));
        // Verification is done once the e-mail shows and the verify title is gone.
        StartApp.waitFor(t -> t.contains(email) && !t.contains(activity.getString(R.string.profile_link_email_verify_title)));
        assertTrue(state(activity).getUserProfile().getLinkedAccounts().getEmailLinked());

        // The Telegram and Google rows' buttons share the e-mail row's label: their calls.
        String user = "u" + UUID.randomUUID().toString().substring(0, 8);
        System.setProperty("tordalix.telegram.user", user);
        System.setProperty("tordalix.google.accounts", user + "@example.com");
        try {
            activity.connectionViewModel.linkTelegram(activity);
            // Telegram linking starts an activity; its data URL is then fetched to finish the link
            // on the backend.
            AuthTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
            open(shadowOf(activity).getNextStartedActivity().getData().toString());
            AuthTestSupport.await(() -> state(activity).getUserProfile().getLinkedAccounts().getTelegramLinked());
            activity.connectionViewModel.linkGoogle(activity);
            AuthTestSupport.await(() -> state(activity).getUserProfile().getLinkedAccounts().getGoogleLinked());
            String link = activity.getString(R.string.profile_link);
            // Once all three are linked, no screen line consists of the Link label alone.
            StartApp.waitFor(t -> t.lines().noneMatch(link::equals));
        } finally {
            System.clearProperty("tordalix.telegram.user");
            System.clearProperty("tordalix.google.accounts");
        }
    }

    /** Job 17 (view-model level): a few days left shows the reminder; once the trial has ended it is expired. */
    @Test
    public void endedTrialBlocksConnectAndOffersPlans() throws Exception {
        // A separate backend whose clock this test moves; the base URL is pointed at it and
        // restored in finally.
        BackendStandIn own = BackendStandIn.start(0);
        String shared = ApiConfig.currentBaseUrl;
        ApiConfig.currentBaseUrl = own.baseUrl();
        try {
            ConnectionViewModel vm = deviceAccount();
            // Right after registration, the reminder and the expired flag are not both set.
            assertFalse(state(vm).getShowRegistrationReminder() && state(vm).isAuthTrialExpired());
            own.advanceClock(Duration.ofDays(2));
            vm.refreshAuthStatus();
            // Two days in, one day remains: the 3 trial days a new account shows, minus 2.
            AuthTestSupport.await(() -> Integer.valueOf(1).equals(state(vm).getAuthDaysRemaining()));
            assertTrue(state(vm).getShowRegistrationReminder());

            // Two more days, four in all, pass the trial's end, so the state turns expired and the
            // expired dialog is flagged.
            own.advanceClock(Duration.ofDays(2));
            vm.refreshAuthStatus();
            AuthTestSupport.await(() -> state(vm).isAuthTrialExpired());
            assertTrue(state(vm).getShowExpiredDialog());
        } finally {
            // The shared URL is restored before this backend stops, so later tests reach the
            // shared one.
            ApiConfig.currentBaseUrl = shared;
            own.stop();
        }
    }
}
