package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends one feedback message: POST /api/feedback with the category's value, the message and a
 * device line, as the bearer of [authToken] (AccountRequestWorker state 2 does the request on the IO
 * dispatcher). Never fails: every outcome is a [FeedbackResult].
 */
@Suppress("UNCHECKED_CAST")
suspend fun PaymentRepository.submitFeedback(
    category: FeedbackCategory,
    message: String,
    authToken: String,
): FeedbackResult = withContext(
    Dispatchers.IO,
    AccountRequestWorker(this, category, message, authToken, null) as suspend CoroutineScope.() -> FeedbackResult,
)
