package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The Telegram account of a confirmed sign-in session. */
@Serializable
data class TelegramUser(
    val id: Long? = null,
    val username: String? = null,
    @SerialName("first_name") val firstName: String? = null,
)

/** TelegramUser's serializer under the name TelegramAuthCheckResponseSerializer uses. */
object UserSerializer : KSerializer<TelegramUser> by TelegramUser.serializer()
