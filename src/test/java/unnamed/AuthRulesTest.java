package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tordalix.app.R;
import com.tordalix.app.ui.ConnectionViewModel;
import com.tordalix.standin.BackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The rules the auth jobs rest on: form validation, wrong reset codes and their limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthRulesTest {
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

    @Test
    public void registrationFormIsCheckedBeforeAnyRequest() {
        RegistrationViewModel vm = new RegistrationViewModel(app);
        vm.setEmail("not-an-email");
        vm.setPassword("abc");
        vm.setPasswordConfirmation("abd");
        vm.submitRegistration();
        AuthUiState state = vm.uiState.getValue();
        assertEquals(List.of(app.getString(R.string.validation_email_invalid)), state.validationErrors.get("email"));
        assertEquals(List.of(app.getString(R.string.validation_password_min_length)), state.validationErrors.get("password"));
        assertEquals(List.of(app.getString(R.string.validation_passwords_not_match)), state.validationErrors.get("password_confirmation"));
        // the name came from the e-mail's local part, so it has no error
        assertFalse(state.validationErrors.containsKey("name"));
        // The form errors end the submit before it starts loading.
        assertFalse(state.isLoading);
    }

    @Test
    public void tenDeviceRegistrationsAnHourStopTheNextOneLocally() throws Exception {
        AuthRepository repository = new AuthRepository(app);
        // Ten registrations already stored for the current hour, so the cap refuses the next one
        // before it is sent.
        repository.prefs.edit().putString("register_requests_hour", AuthRepository.currentHourKey())
                .putInt("hourly_register_requests", 10).commit();
        ConnectionViewModel vm = new ConnectionViewModel(app);
        AppLifecycleState before = AppLifecycleTracker.state.getValue();
        vm.connectVpn();
        // Waits for any change of the tracked state, whatever its value; the line below then reads
        // the notification that the refused registration raised.
        AuthTestSupport.await(() -> AppLifecycleTracker.state.getValue() != before);
        assertEquals(app.getString(R.string.auth_error_rate_limited), AppLifecycleTracker.state.getValue().notification.text);
        assertNull(repository.getToken());

        // Any stored hour other than currentHourKey() counts as a new hour, so the counter
        // restarts: this registration succeeds and leaves the count at 1.
        repository.prefs.edit().putString("register_requests_hour", "an earlier hour").commit();
        assertTrue(repository.registerDevice(repository.getDeviceId()) instanceof RegistrationSuccess);
        assertEquals(1, repository.prefs.getInt("hourly_register_requests", 0));
    }

    @Test
    public void wrongResetCodesCountDownToTheLimit() throws Exception {
        String email = AuthTestSupport.newEmail();
        assertEquals(201, AuthTestSupport.post(backend, "/api/register",
                "{\"email\":\"" + email + "\",\"password\":\"secret123\",\"password_confirmation\":\"secret123\"}"));
        RegistrationViewModel vm = new RegistrationViewModel(app);
        vm.setEmail(email);
        vm.showEmailInput();
        vm.requestPasswordReset();
        AuthTestSupport.await(() -> vm.uiState.getValue().passwordResetStep == PasswordResetStep.CODE_INPUT);
        String right = backend.lastCodeSentTo(email);
        // A six-digit code that differs from the mailed one: if the mailed code is 000000, 111111
        // is used instead.
        String wrong = right.equals("000000") ? "111111" : "000000";

        // Five digits are refused locally with the length message and use no attempt, since the
        // first wrong code below still leaves 4.
        vm.setResetCode("12345");
        vm.submitResetCode();
        assertEquals(app.getString(R.string.password_reset_invalid_code_length), vm.uiState.getValue().error);

        // Each wrong code lowers codeAttemptsRemaining by one, so five submissions leave 4, 3, 2,
        // 1 and then 0.
        for (int left = 4; left >= 0; left--) {
            vm.setResetCode(wrong);
            vm.submitResetCode();
            // An effectively final copy of the loop counter, since the lambda cannot capture left
            // itself.
            int expected = left;
            AuthTestSupport.await(() -> Integer.valueOf(expected).equals(vm.uiState.getValue().codeAttemptsRemaining));
        }
        vm.setResetCode(right);
        vm.submitResetCode();
        // With no attempts left, the right code is still refused. The wait ends at the first error
        // after loading stops.
        AuthTestSupport.await(() -> !vm.uiState.getValue().isLoading && vm.uiState.getValue().error != null);
        assertEquals(PasswordResetStep.CODE_INPUT, vm.uiState.getValue().passwordResetStep);
        assertNull(vm.uiState.getValue().resetToken);
        assertTrue(vm.uiState.getValue().error.contains("Too many"));
    }
}
