package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.tordalix.app.R;
import com.tordalix.standin.BackendStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Jobs 10-12: log in, register and reset the password with e-mail, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmailAuthTest {
    private BackendStandIn backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = AuthTestSupport.backend();
        app = RuntimeEnvironment.getApplication();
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

    @Test
    public void logInWithEmailAndPassword() throws Exception {
        String email = register(AuthTestSupport.newEmail(), "secret123");
        RegistrationViewModel vm = new RegistrationViewModel(app);
        vm.setEmail(email);
        vm.setPassword("secret123");
        vm.submitLogin();
        AuthTestSupport.await(() -> state(vm).registrationSuccess);
        assertNotNull(vm.authRepository.getToken());
        assertEquals(email, vm.authRepository.getCachedUserInfo().email);
    }

    @Test
    public void wrongPasswordAndEmptyEmailShowTheirMessages() throws Exception {
        String email = register(AuthTestSupport.newEmail(), "secret123");
        RegistrationViewModel vm = new RegistrationViewModel(app);
        vm.setPassword("secret123");
        vm.submitLogin();
        assertEquals(List.of(app.getString(R.string.validation_email_required)), state(vm).validationErrors.get("email"));

        vm.setEmail(email);
        vm.setPassword("wrong-password");
        AppLifecycleState before = AppLifecycleTracker.state.getValue();
        vm.submitLogin();
        AuthTestSupport.await(() -> AppLifecycleTracker.state.getValue() != before);
        assertEquals(app.getString(R.string.login_error_invalid), AppLifecycleTracker.state.getValue().notification.text);
        assertFalse(state(vm).registrationSuccess);
        assertNull(vm.authRepository.getToken());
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
