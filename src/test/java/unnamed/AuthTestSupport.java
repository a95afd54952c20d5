package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.tordalix.app.MainActivity;
import com.tordalix.app.R;
import com.tordalix.app.StartApp;
import com.tordalix.standin.BackendStandIn;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Shared set-up of the auth tests: the backend stand-in, a device id, and waiting on the main looper. */
final class AuthTestSupport {
    private AuthTestSupport() {
    }

    /**
     * Starts (once) the stand-in that ApiConfig points at, gives the device a fresh ANDROID_ID, and
     * sets the device up as the app expects (Firebase's provider, the credential provider).
     */
    static BackendStandIn backend() throws Exception {
        BackendStandIn backend = BackendStandIn.shared();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK);
        // This device has no framework Credential Manager service (as before Android 14), so
        // Credential Manager uses the app's own provider: the Google account stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.tordalix.app.firebaseinitprovider");
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-" + UUID.randomUUID());
        return backend;
    }

    /** The program's start (StartApp.prepare, MainActivity under Robolectric); StartApp.finish ends it. */
    static ActivityController<MainActivity> start() throws Exception {
        StartApp.prepare();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        StartApp.settle();
        return controller;
    }

    /**
     * After a sign-in: the main screen can connect (its button shows YAM, not Trial expired), the
     * Account icon opens the profile at the first tap, and it shows [account] with Log out.
     */
    static void signedIn(String account) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String expired = app.getString(R.string.trial_expired);
        String logOut = app.getString(R.string.profile_logout);
        String nav = app.getString(R.string.nav_account);
        StartApp.waitFor(t -> t.contains("[" + nav + "]"));
        StartApp.settle();
        String main = StartApp.screen();
        if (main.contains(expired) || !main.lines().anyMatch("Y"::equals)) fail("main screen can't connect:\n" + main);
        StartApp.tap(nav);
        StartApp.waitFor(t -> t.contains(account) && t.contains(logOut));
        StartApp.settle();
        String profile = StartApp.screen();
        if (!profile.contains(logOut) || profile.contains(app.getString(R.string.register_to_continue))) fail("no profile:\n" + profile);
    }

    /** The profile's Log out and its confirmation; the profile then offers the sign-ins again. */
    static void logOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartApp.tap(app.getString(R.string.profile_logout));
        StartApp.waitFor(t -> t.contains(app.getString(R.string.profile_logout_confirm_message)));
        StartApp.tap(app.getString(R.string.profile_logout));
        StartApp.waitFor(t -> t.contains(app.getString(R.string.sign_in_with_google)));
    }

    /** A device account (what the first connect makes) before the program starts. */
    static String deviceAccount() {
        AuthRepository repository = new AuthRepository(RuntimeEnvironment.getApplication());
        if (!(repository.registerDevice(repository.getDeviceId()) instanceof RegistrationSuccess)) fail("no device account");
        return repository.getToken();
    }

    static String newEmail() {
        return "user" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /** Runs the main looper until the condition holds (the IO work runs on its own threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // The main looper's clock moves with the wait, so delays on the main thread run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The test's own request to the stand-in (to set up an account), answering the status code. */
    static int post(BackendStandIn backend, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        int code = c.getResponseCode();
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
            if (in != null) in.readAllBytes();
        }
        return code;
    }
}
