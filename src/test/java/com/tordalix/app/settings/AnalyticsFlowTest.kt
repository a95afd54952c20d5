/*
 * Checks that app start and an e-mail sign-up reach Firebase Analytics in order. FirebaseOnDevice
 * prepares Firebase and collects app-origin events before Screens starts MainActivity. The sign-up
 * is driven through the activity's RegistrationViewModel instead of its fields, and the view model
 * is polled while the main looper is idled.
 */
package com.tordalix.app.settings

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.RegistrationViewModel

/** Job 27: the start and a sign-up log their events through Firebase Analytics on this machine. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class AnalyticsFlowTest {
    @After
    fun tearDown() = Screens.finish()

    @Test
    fun startAndEmailSignUpLogTheirEvents() {
        // Built before the activity starts, so its listener is already registered when the launch
        // event is logged.
        val firebase = FirebaseOnDevice(RuntimeEnvironment.getApplication())
        val activity = Screens.start().get()
        firebase.await("app_launched")

        // What the registration screen's fields and button run, on the screens' view model.
        val vm = ViewModelProvider(activity)[RegistrationViewModel::class.java]
        // An eight-character random suffix gives each run a different address.
        vm.setEmail("user" + UUID.randomUUID().toString().take(8) + "@example.com")
        vm.setPassword("secret123")
        vm.setPasswordConfirmation("secret123")
        vm.submitRegistration()
        val end = System.currentTimeMillis() + 15000
        // Idling the main looper runs posted work so the state can turn to success; after 15 s the
        // loop gives up and the await below reports what was logged.
        while (!vm.uiState.value.registrationSuccess && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        firebase.await("auth_email_registration_success")
        // Only names starting with auth_email_registration are compared, so the started event must
        // appear exactly once and before success.
        assertEquals(
            listOf("auth_email_registration_started", "auth_email_registration_success"),
            firebase.events.map { it.first }.filter { it.startsWith("auth_email_registration") },
        )
    }
}
