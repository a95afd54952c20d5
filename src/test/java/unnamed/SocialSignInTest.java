package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.tordalix.standin.BackendStandIn;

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

/** Jobs 13 and 14: sign in with Google (account chooser stand-in) and with Telegram (bot stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocialSignInTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        AuthTestSupport.backend();
        app = RuntimeEnvironment.getApplication();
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
        // The code the bot hands out: a Telegram session confirmed by opening its bot link.
        AuthRepository repository = new AuthRepository(app);
        TelegramInitResult.Success session = (TelegramInitResult.Success) new TelegramRepository(app).startSignIn();
        HttpURLConnection bot = (HttpURLConnection) new URL(session.botUrl).openConnection();
        String page;
        try (InputStream in = bot.getInputStream()) {
            page = new String(in.readAllBytes());
        }
        String code = page.replaceAll("(?s).*tordalix://auth/([A-Za-z0-9]+).*", "$1");

        RegistrationViewModel vm = new RegistrationViewModel(app);
        vm.prepareForLogin();
        xl.k(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, new AuthCodeLoginTask(vm, code), 3);
        AuthTestSupport.await(() -> vm.uiState.getValue().isAuthenticated);
        assertNotNull(repository.getToken());
    }
}
