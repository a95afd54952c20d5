package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.robolectric.RuntimeEnvironment;

import com.tordalix.app.MainActivity;
import com.tordalix.app.R;
import com.tordalix.app.StartApp;
import com.tordalix.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Jobs 10-12: log in, register and reset the password with e-mail, against the backend stand-in; all from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class EmailAuthTest {
    private BackendStandIn backend;
    private Application app;
    private ActivityController<MainActivity> started;

    @Before
    public void setUp() throws Exception {
        backend = AuthTestSupport.backend();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (started != null) StartApp.finish(started);
        VpnManager.instance = null;
    }

    private String register(String email, String password) throws Exception {
        int code = AuthTestSupport.post(backend, "/api/register",
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\",\"password_confirmation\":\"" + password + "\"}");
        assertEquals(201, code);
        return email;
    }

    /**
     * Job 10 from the program's start: the profile's log-in form refuses an empty e-mail and a
     * wrong password with their messages, then logs in (two accounts, a log-out between).
     */
    @Test
    public void logInWithEmailAndPassword() throws Exception {
        String first = register(AuthTestSupport.newEmail(), "secret123");
        String second = register(AuthTestSupport.newEmail(), "secret456");
        started = AuthTestSupport.start();
        StartApp.tap(app.getString(R.string.nav_account));
        StartApp.tap(app.getString(R.string.login_button));
        StartApp.waitFor(t -> t.contains(app.getString(R.string.validation_email_required)));
        StartApp.type(app.getString(R.string.login_email_label), first);
        StartApp.type(app.getString(R.string.login_password_label), "wrong-password");
        StartApp.tap(app.getString(R.string.login_button));
        StartApp.waitFor(t -> t.contains(app.getString(R.string.login_error_invalid)));

        StartApp.type(app.getString(R.string.login_password_label), "secret123");
        StartApp.tap(app.getString(R.string.login_button));
        AuthTestSupport.signedIn(first);
        AuthTestSupport.logOut();
        StartApp.type(app.getString(R.string.login_email_label), second);
        StartApp.type(app.getString(R.string.login_password_label), "secret456");
        StartApp.tap(app.getString(R.string.login_button));
        AuthTestSupport.signedIn(second);
    }

    /**
     * Job 11 from the program's start with a device account: the days badge (shown once the
     * profile's Refresh has the subscription) opens the form, whose password shows once its eye is
     * tapped; Register completes the device account and returns to the main screen; the profile
     * then shows the account.
     */
    @Test
    public void registerFromTheDaysBadge() throws Exception {
        String deviceToken = AuthTestSupport.deviceAccount();
        started = AuthTestSupport.start();
        MainActivity activity = started.get();
        StartApp.tap(activity.getString(R.string.update_later));
        StartApp.tap(activity.getString(R.string.reminder_dismiss));
        StartApp.tap(activity.getString(R.string.nav_account));
        StartApp.waitFor(t -> t.contains("Device #"));
        StartApp.tap(activity.getString(R.string.profile_refresh));
        StartApp.waitFor(t -> t.contains("3 days left"));
        StartApp.tap(activity.getString(R.string.back));
        StartApp.waitFor(t -> t.startsWith("3\n"));
        StartApp.tap("3");

        String email = AuthTestSupport.newEmail();
        StartApp.type(activity.getString(R.string.registration_email_label), email);
        StartApp.type(activity.getString(R.string.registration_password_label), "secret123");
        // The password is masked until its eye is tapped.
        String passwordLabel = activity.getString(R.string.registration_password_label);
        assertTrue(StartApp.field(passwordLabel).getConfig().contains(SemanticsProperties.INSTANCE.getPassword()));
        StartApp.tapIn(passwordLabel);
        StartApp.settle();
        assertFalse(StartApp.field(passwordLabel).getConfig().contains(SemanticsProperties.INSTANCE.getPassword()));
        StartApp.type(activity.getString(R.string.registration_confirm_password_label), "secret123");
        StartApp.tap(activity.getString(R.string.registration_button));
        StartApp.waitFor(t -> !t.contains(activity.getString(R.string.registration_button)) && t.contains("Netherlands"));
        StartApp.tap(activity.getString(R.string.reminder_dismiss));
        StartApp.tap(activity.getString(R.string.nav_account));
        StartApp.waitFor(t -> t.contains(email) && t.contains(activity.getString(R.string.profile_logout)));
        assertEquals(deviceToken, new AuthRepository(app).getToken());
        assertEquals(200, AuthTestSupport.post(backend, "/api/login", "{\"email\":\"" + email + "\",\"password\":\"secret123\"}"));
    }

    /**
     * Job 12 from the program's start: log in on the profile, log out, then "Forgot password?", the
     * mailed code and a new password (a short one refused with its message); the log-in screen
     * that follows stays, and the new password logs in there.
     */
    @Test
    public void resetThePasswordAfterALogOut() throws Exception {
        String email = register(AuthTestSupport.newEmail(), "secret123");
        started = AuthTestSupport.start();
        MainActivity activity = started.get();
        StartApp.tap(activity.getString(R.string.update_later));
        StartApp.tap(activity.getString(R.string.nav_account));
        StartApp.type(activity.getString(R.string.login_email_label), email);
        StartApp.type(activity.getString(R.string.login_password_label), "secret123");
        StartApp.tap(activity.getString(R.string.login_button));
        StartApp.tap(activity.getString(R.string.nav_account));
        AuthTestSupport.logOut();

        StartApp.tap(activity.getString(R.string.login_forgot_password));
        StartApp.tap(activity.getString(R.string.password_reset_send_code));
        StartApp.waitFor(t -> t.contains(activity.getString(R.string.password_reset_verify_title)));
        StartApp.type(activity.getString(R.string.password_reset_code_label), backend.lastCodeSentTo(email));
        StartApp.tap(activity.getString(R.string.password_reset_verify_button));
        StartApp.type(activity.getString(R.string.password_reset_new_password_label), "short");
        StartApp.type(activity.getString(R.string.password_reset_confirm_label), "short");
        StartApp.tap(activity.getString(R.string.password_reset_button));
        StartApp.waitFor(t -> t.contains(activity.getString(R.string.password_reset_min_length))
                && t.contains(activity.getString(R.string.password_reset_create_new)));
        StartApp.type(activity.getString(R.string.password_reset_new_password_label), "brand-new-pass");
        StartApp.type(activity.getString(R.string.password_reset_confirm_label), "brand-new-pass");
        StartApp.tap(activity.getString(R.string.password_reset_button));

        // The log-in screen's own wording (LoginScreen.kt): "Авторизация", the "Пароль" field.
        StartApp.waitFor(t -> t.contains("Авторизация"));
        StartApp.settle();
        StartApp.type("Пароль", "brand-new-pass");
        StartApp.tap(activity.getString(R.string.login_button));
        StartApp.waitFor(t -> !t.contains("Авторизация"));
        assertNotNull(new AuthRepository(app).getToken());
        assertEquals(email, new AuthRepository(app).getCachedUserInfo().email);
    }
}
