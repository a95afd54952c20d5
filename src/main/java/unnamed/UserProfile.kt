package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The account as GET /api/profile gives it; the last one is kept as "profile_json" (ProfileStore). */
@Serializable
data class UserProfile(
    val id: Int? = null,
    val email: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("telegram_username") val telegramUsername: String? = null,
    @SerialName("auth_provider") val authProvider: String? = null,
    @SerialName("is_anonymous") val isAnonymous: Boolean = true,
    @SerialName("email_verified") val emailVerified: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("linked_accounts") val linkedAccounts: LinkedAccounts = LinkedAccounts(),
)

/** Which sign-in methods the account has. */
@Serializable
data class LinkedAccounts(
    @SerialName("email") val emailLinked: Boolean = false,
    @SerialName("telegram") val telegramLinked: Boolean = false,
    @SerialName("google") val googleLinked: Boolean = false,
)

/** The e-mail link sheet's step: the e-mail and password form, then the mailed code. */
enum class EmailLinkStep {
    FORM,
    VERIFY_CODE,
}
