package com.tordalix.app.settings

import com.tordalix.app.R
import com.tordalix.standin.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthRepository

/** Job 26: feedback sent from screen 16 reaches the backend with its category; without an account or a message it is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class FeedbackTest {
    @After
    fun tearDown() = Screens.finish()

    @Test
    fun feedbackReachesTheBackendWithItsCategoryAndIsRefusedWithoutAnAccountOrAMessage() {
        val backend = BackendStandIn.shared()
        val before = backend.receivedFeedback().size
        val activity = Screens.start().get()
        Screens.click(activity, activity.getString(R.string.nav_info))
        Screens.click(activity, activity.getString(R.string.feedback_card_title))
        Screens.click(activity, activity.getString(R.string.feedback_category_server))
        Screens.type(activity, "The server list is slow to load.")

        // A fresh install has no account before its first connection: nothing is sent.
        Screens.click(activity, activity.getString(R.string.feedback_submit))
        Screens.await(activity, activity.getString(R.string.error_unauthorized))

        // With the account the first connection registers, it is sent and the thank-you view shows.
        AuthRepository(activity).let { it.registerDevice(it.getDeviceId()!!) }
        Screens.click(activity, activity.getString(R.string.feedback_submit))
        Screens.await(activity, activity.getString(R.string.feedback_success_title))
        val sent = backend.receivedFeedback().last()
        assertEquals(listOf("server", "The server list is slow to load."), listOf(sent["category"], sent["message"]))

        // Another one without a message: the backend refuses it and the screen says why.
        Screens.click(activity, activity.getString(R.string.feedback_send_another))
        Screens.click(activity, activity.getString(R.string.feedback_category_app))
        Screens.click(activity, activity.getString(R.string.feedback_submit))
        Screens.await(activity, "The message field is required.")
        assertEquals(before + 1, backend.receivedFeedback().size)
    }
}
