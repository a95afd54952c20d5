package com.tordalix.app.settings

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.tordalix.standin.BackendStandIn
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.RegistrationViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsFlowTest {
    @Test
    fun registeringWithEmailLogsItsEventsThroughFirebase() {
        BackendStandIn.shared()
        val app = RuntimeEnvironment.getApplication()
        val firebase = FirebaseOnDevice(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "dev-" + UUID.randomUUID())

        val vm = RegistrationViewModel(app)
        vm.setEmail("user" + UUID.randomUUID().toString().take(8) + "@example.com")
        vm.setPassword("secret123")
        vm.setPasswordConfirmation("secret123")
        vm.submitRegistration()
        val end = System.currentTimeMillis() + 15000
        while (!vm.uiState.value.registrationSuccess && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        firebase.await("auth_email_registration_success")
        assertEquals(
            listOf("auth_email_registration_started", "auth_email_registration_success"),
            firebase.events.map { it.first }.filter { it.startsWith("auth_email_registration") },
        )
    }
}
