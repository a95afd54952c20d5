package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of a 200/201 answer to POST /api/feedback (PaymentRepository.parseFeedbackResponse). */
@Serializable
data class FeedbackResponse(
    @JvmField val success: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField @SerialName("feedback_id") val feedbackId: Int? = null,
)
