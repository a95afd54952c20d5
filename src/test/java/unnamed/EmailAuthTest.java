package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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

/** Jobs 10-12: log in, register and reset the password with e-mail, against the backend stand-in. */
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

    private AuthUiState state(RegistrationViewModel vm) {
        return vm.uiState.getValue();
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

    @Test
    public void registerWithEmail() throws Exception {
        String email = AuthTestSupport.newEmail();
        RegistrationViewModel vm = new RegistrationViewModel(app);
        vm.setEmail(email);
        vm.setPassword("secret123");
        vm.setPasswordConfirmation("secret123");
        vm.submitRegistration();
        AuthTestSupport.await(() -> state(vm).registrationSuccess);
        assertEquals(Integer.valueOf(3), state(vm).trialDaysRemaining);
        assertNotNull(vm.authRepository.getToken());
        assertNotNull(vm.authRepository.getVlessUri());
        assertEquals(200, AuthTestSupport.post(backend, "/api/login", "{\"email\":\"" + email + "\",\"password\":\"secret123\"}"));
    }

    @Test
    public void registrationCompletesTheDeviceAccount() throws Exception {
        RegistrationViewModel vm = new RegistrationViewModel(app);
        assertTrue(vm.authRepository.registerDevice(vm.authRepository.getDeviceId()) instanceof RegistrationSuccess);
        String deviceToken = vm.authRepository.getToken();
        String email = AuthTestSupport.newEmail();
        vm.setEmail(email);
        vm.setPassword("secret123");
        vm.setPasswordConfirmation("secret123");
        vm.submitRegistration();
        AuthTestSupport.await(() -> state(vm).registrationSuccess);
        assertEquals(deviceToken, vm.authRepository.getToken());
        assertFalse(vm.authRepository.getCachedUserInfo().isAnonymous);
        assertEquals(email, vm.authRepository.getCachedUserInfo().email);
    }

    @Test
    public void resetPasswordWithMailedCode() throws Exception {
        String email = register(AuthTestSupport.newEmail(), "secret123");
        RegistrationViewModel vm = new RegistrationViewModel(app);
        vm.setEmail(email);
        vm.showEmailInput();
        vm.requestPasswordReset();
        AuthTestSupport.await(() -> state(vm).passwordResetStep == PasswordResetStep.CODE_INPUT);

        vm.setResetCode(backend.lastCodeSentTo(email));
        vm.submitResetCode();
        AuthTestSupport.await(() -> state(vm).passwordResetStep == PasswordResetStep.NEW_PASSWORD);

        vm.setNewPassword("brand-new-pass");
        vm.setNewPasswordConfirmation("brand-new-pass");
        vm.submitNewPassword();
        AuthTestSupport.await(() -> state(vm).passwordResetSuccess);
        assertEquals(PasswordResetStep.NONE, state(vm).passwordResetStep);
        assertEquals(email, state(vm).email);

        vm.setPassword("brand-new-pass");
        vm.submitLogin();
        AuthTestSupport.await(() -> state(vm).registrationSuccess);
        assertTrue(vm.authRepository.isAuthenticated());
    }
}
