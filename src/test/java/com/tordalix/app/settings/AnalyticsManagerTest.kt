/*
 * Checks how AnalyticsManager turns events into Firebase params and honours its on/off switch. An
 * event logged while analytics is disabled must never appear. Events logged after re-enabling must
 * arrive with numbers read back as longs, strings kept, and null arguments left out of the bundle.
 */
package com.tordalix.app.settings

import android.app.Application
import com.tordalix.app.data.analytics.AnalyticsEvent
import com.tordalix.app.data.analytics.AnalyticsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsManagerTest {
    @Test
    fun paramsKeepTheirTypesNullsAreLeftOutAndNothingIsLoggedWhileOff() {
        val app = RuntimeEnvironment.getApplication()
        val firebase = FirebaseOnDevice(app)
        val analytics = AnalyticsManager.getInstance(app)

        analytics.setAnalyticsEnabled(false)
        analytics.logEvent(AnalyticsEvent.Payment.PlansViewed)
        analytics.setAnalyticsEnabled(true)
        // 7 must come back as plan_id 7L, "card" as method, and the null reason must have no key
        // at all.
        analytics.logEvent(AnalyticsEvent.Payment.PaymentFailed(7, "card", null))
        // Of 90, 3 and 12, the 12 is read back as download_mb 12L.
        analytics.logEvent(AnalyticsEvent.Vpn.SessionEnded(90L, 3L, 12L))

        val failed = firebase.await("payment_failed")
        assertEquals(7L, failed.getLong("plan_id"))
        assertEquals("card", failed.getString("method"))
        assertFalse(failed.containsKey("reason"))
        assertEquals(12L, firebase.await("vpn_session_ended").getLong("download_mb"))
        assertFalse(firebase.events.any { it.first == "payment_plans_viewed" })
    }
}
