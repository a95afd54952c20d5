package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.tordalix.app.MainActivity;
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

/** Jobs 13 and 14: sign in with Google (account chooser stand-in) and with Telegram (bot stand-in); the deep link's code from the program's start. */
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

    @Test
    public void signInWithGoogle() throws Exception {
        RegistrationViewModel vm = new RegistrationViewModel(app);
        vm.signInWithGoogle(app);
        AuthTestSupport.await(() -> vm.uiState.getValue().isAuthenticated);
        assertEquals("tester@example.com", vm.uiState.getValue().googleUserEmail);
        assertTrue(vm.uiState.getValue().registrationSuccess);
        assertNotNull(vm.authRepository.getToken());
        assertEquals("google", vm.authRepository.getCachedUserInfo().authProvider);
    }

    @Test
    public void signInWithTelegramThroughTheBotLink() throws Exception {
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        shadowOf(app.getPackageManager()).installPackage(telegram);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RegistrationViewModel vm = new RegistrationViewModel(app);
        vm.startTelegramSignIn(activity);
        AuthTestSupport.await(() -> vm.uiState.getValue().telegramPollingActive);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        HttpURLConnection bot = (HttpURLConnection) new URL(opened.getData().toString()).openConnection();
        String page;
        try (InputStream in = bot.getInputStream()) {
            page = new String(in.readAllBytes());
        }
        assertTrue(page, page.contains("tordalix://auth/"));

        AuthTestSupport.await(() -> vm.uiState.getValue().isAuthenticated);
        assertTrue(vm.uiState.getValue().registrationSuccess);
        assertEquals("telegram", vm.authRepository.getCachedUserInfo().authProvider);
    }

    @Test
    public void deepLinkCodeSignsIn() throws Exception {
        TelegramInitResult.Success session = (TelegramInitResult.Success) new TelegramRepository(app).startSignIn();
        String code = open(session.botUrl).replaceAll("(?s).*tordalix://auth/([A-Za-z0-9]+).*", "$1");

        StartApp.prepare();
        started = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("tordalix://auth/" + code))).setup();
        AuthTestSupport.await(() -> new AuthRepository(app).isAuthenticated());
        assertNotNull(new AuthRepository(app).getToken());
    }
}
