package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of POST /api/feedback (AccountRequestWorker state 2). */
@Serializable
data class FeedbackRequest(
    val category: String,
    val message: String,
    @SerialName("device_info") val deviceInfo: String,
)
