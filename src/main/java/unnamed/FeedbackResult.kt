package unnamed

// What a feedback submission (POST /api/feedback, AccountRequestWorker state 2) comes to. The kinds
// stand under two names each in the tree: PaymentRepository's parsers build FeedbackSubmitted,
// FeedbackValidationFailed and FeedbackFailure, while AccountRequestWorker and FeedbackSubmitAction
// name FeedbackGenericError, FeedbackSuccess and FeedbackValidationError; both names meet on one type.

sealed class FeedbackResult

/** 200/201 with success true; the server's message may be null. */
data class FeedbackSubmitted(val message: String?, val feedbackId: Int?) : FeedbackResult()

typealias FeedbackSuccess = FeedbackSubmitted

/** 422: the server's messages per field. */
data class FeedbackValidationFailed(val errors: Map<String, List<String>>) : FeedbackResult()

typealias FeedbackValidationError = FeedbackValidationFailed

/** 401, or no token stored. */
object FeedbackUnauthorized : FeedbackResult()

/** 429. */
object FeedbackRateLimited : FeedbackResult()

/** Any other failure: another status, a body that can't be read, no network, a timeout. */
open class FeedbackGenericError(val message: String) : FeedbackResult() {
    override fun equals(other: Any?): Boolean =
        other is FeedbackGenericError && other.javaClass == javaClass && other.message == message

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(message=$message)"
}

/** PaymentRepository's name for [FeedbackGenericError]. */
class FeedbackFailure(message: String) : FeedbackGenericError(message)
