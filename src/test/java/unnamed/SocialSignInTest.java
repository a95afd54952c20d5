package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tordalix.app.MainActivity;
import com.tordalix.app.R;
import com.tordalix.app.StartApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Jobs 13 and 14 from the program's start: sign in with Google (account stand-in), with Telegram
 * (bot stand-in) and by the tordalix://auth/ link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SocialSignInTest {
    private Application app;
    private ActivityController<MainActivity> started;

    @Before
    public void setUp() throws Exception {
        AuthTestSupport.backend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (started != null) StartApp.finish(started);
        VpnManager.instance = null;
    }

    /** The page the bot's link opens; it hands out the tordalix://auth/ link. */
    private static String open(String url) throws Exception {
        HttpURLConnection bot = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = bot.getInputStream()) {
            return new String(in.readAllBytes());
        }
    }

    /** Job 13: the profile's Google button signs in (two accounts, a log-out between). */
    @Test
    public void signInWithGoogle() throws Exception {
        started = AuthTestSupport.start();
        StartApp.tap(app.getString(R.string.nav_account));
        try {
            for (String account : new String[] {AuthTestSupport.newEmail(), AuthTestSupport.newEmail()}) {
                System.setProperty("tordalix.google.accounts", account);
                StartApp.tap(app.getString(R.string.sign_in_with_google));
                AuthTestSupport.signedIn(account);
                AuthTestSupport.logOut();
            }
        } finally {
            System.clearProperty("tordalix.google.accounts");
        }
    }

    /**
     * Job 14: without Telegram the profile's Telegram button says so; with it, the button opens
     * the bot's link and the polling signs in once the bot confirms (two accounts).
     */
    @Test
    public void signInWithTelegramThroughTheBotLink() throws Exception {
        started = AuthTestSupport.start();
        StartApp.tap(app.getString(R.string.nav_account));
        StartApp.tap(app.getString(R.string.sign_in_with_telegram));
        StartApp.waitFor(t -> t.contains(app.getString(R.string.telegram_not_installed_message)));

        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        shadowOf(app.getPackageManager()).installPackage(telegram);
        try {
            for (String user : new String[] {user(), user()}) {
                System.setProperty("tordalix.telegram.user", user);
                StartApp.tap(app.getString(R.string.sign_in_with_telegram));
                AuthTestSupport.await(() -> shadowOf(started.get()).peekNextStartedActivity() != null);
                String page = open(shadowOf(started.get()).getNextStartedActivity().getData().toString());
                assertTrue(page, page.contains("tordalix://auth/"));
                AuthTestSupport.signedIn(user);
                AuthTestSupport.logOut();
            }
        } finally {
            System.clearProperty("tordalix.telegram.user");
        }
    }

    /**
     * Job 14: the program opened by a tordalix://auth/ link signs in; a wrong code's link shows
     * its message; a link that comes while the program runs signs another account in.
     */
    @Test
    public void deepLinkCodeSignsIn() throws Exception {
        String first = user();
        StartApp.prepare();
        started = Robolectric.buildActivity(MainActivity.class, link(code(first))).setup();
        AuthTestSupport.await(() -> new AuthRepository(app).isAuthenticated());
        AuthTestSupport.signedIn(first);
        AuthTestSupport.logOut();

        started.newIntent(link("WRONG1"));
        StartApp.waitFor(t -> t.contains("Invalid or expired code"));
        String second = user();
        started.newIntent(link(code(second)));
        AuthTestSupport.signedIn(second);
    }

    private static String user() {
        return "u" + UUID.randomUUID().toString().substring(0, 8);
    }

    private static Intent link(String code) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("tordalix://auth/" + code));
    }

    /** The code the bot hands [user] (its page's tordalix://auth/ link). */
    private String code(String user) throws Exception {
        TelegramInitResult.Success session = (TelegramInitResult.Success) new TelegramRepository(app).startSignIn();
        System.setProperty("tordalix.telegram.user", user);
        try {
            return open(session.botUrl).replaceAll("(?s).*tordalix://auth/([A-Za-z0-9]+).*", "$1");
        } finally {
            System.clearProperty("tordalix.telegram.user");
        }
    }
}
