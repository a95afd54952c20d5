/*
 * Submits the feedback form and mirrors progress into the view model's state flow. It marks the
 * state as submitting, logs analytics, and sends the trimmed text on the IO dispatcher only when a
 * token exists. It then maps each result type to an analytics event and an error message. Every
 * result branch resets `isSubmitting`.
 */
package unnamed

import android.app.Application
import com.tordalix.app.R
import com.tordalix.app.data.analytics.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackSubmitAction(
    private val viewModel: AnalyticsViewModel,
    private val form: FeedbackState,
    private val application: Application,
) {
    suspend operator fun invoke() {
        val analyticsManager = viewModel.analyticsManager
        val store = viewModel.stateFlow
        val payment = viewModel.paymentRepository

        // Errors from a previous attempt are cleared before the new attempt starts.
        store.value = store.value.copy(
            isSubmitting = true,
            errorMessage = null,
            fieldErrors = emptyMap(),
        )
        // `category` must be non-null here, or `!!` throws after the submitting flag is already
        // set.
        analyticsManager.logEvent(AnalyticsEvent.Feedback.Submitted(form.category!!.value))

        // Only the message is trimmed; the category is passed through unchanged.
        val message = form.text.trim()
        // Without a stored token the request is not sent at all
        val token = payment.tokenStore.getToken()
        val result = if (token == null) {
            FeedbackUnauthorized
        } else {
            // The repository call runs on the IO dispatcher, so the request does not block the
            // caller's context.
            withContext(Dispatchers.IO) {
                payment.submitFeedback(
                    category = form.category,
                    message = message,
                    authToken = token,
                )
            }
        }
        when (result) {
            is FeedbackSuccess -> {
                analyticsManager.logEvent(AnalyticsEvent.Feedback.SubmitSuccess)
                store.value = store.value.copy(
                    isSubmitting = false,
                    errorMessage = null,
                )
            }

            is FeedbackValidationError -> {
                analyticsManager.logEvent(AnalyticsEvent.Feedback.SubmitFailed(errorCode = "validation_error"))
                // Shows the first message of the first field. For example, {message: [Too short]}
                // gives Too short, and with no messages it falls back to the required-message
                // string.
                store.value = store.value.copy(
                    isSubmitting = false,
                    errorMessage = result.errors.values.firstOrNull()?.firstOrNull()
                        ?: application.getString(R.string.feedback_error_message_required),
                )
            }

            FeedbackUnauthorized -> {
                analyticsManager.logEvent(AnalyticsEvent.Feedback.SubmitFailed(errorCode = "unauthorized"))
                store.value = store.value.copy(
                    isSubmitting = false,
                    errorMessage = application.getString(R.string.error_unauthorized),
                )
            }

            FeedbackRateLimited -> {
                analyticsManager.logEvent(AnalyticsEvent.Feedback.SubmitFailed(errorCode = "rate_limited"))
                store.value = store.value.copy(
                    isSubmitting = false,
                    errorMessage = application.getString(R.string.feedback_error_rate_limited),
                )
            }

            is FeedbackGenericError -> {
                // The generic message serves both as the analytics error code and as the text
                // shown to the user.
                analyticsManager.logEvent(AnalyticsEvent.Feedback.SubmitFailed(errorCode = result.message))
                store.value = store.value.copy(
                    isSubmitting = false,
                    errorMessage = result.message,
                )
            }
        }
    }
}
