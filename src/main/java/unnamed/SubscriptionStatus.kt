package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The account's subscription as GET /api/subscription gives it; the last one is kept in
 * subscription_prefs ("last_status") and shown on the information screen.
 */
@Serializable
data class SubscriptionStatus(
    @SerialName("is_active") val isActive: Boolean = false,
    @SerialName("days_remaining") val daysRemaining: Int? = null,
    @SerialName("expires_at") val expirationDate: String? = null,
    @SerialName("has_subscription") val hasSubscription: Boolean = false,
    @SerialName("plan_name") val planName: String? = null,
)
