package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Body of POST /api/register. */
@Serializable
class RegisterRequest(
    val email: String,
    val password: String,
    @SerialName("password_confirmation") val passwordConfirmation: String?,
    val name: String?,
)

/** Body of POST /api/password/reset: the e-mail, the token the code check gave, and the password. */
@Serializable
class ResetPasswordRequest(
    val email: String,
    val token: String?,
    val password: String?,
    @SerialName("password_confirmation") val passwordConfirmation: String?,
)

/** Body of POST /api/complete-registration: the device account gets these credentials. */
@Serializable
class CompleteRegistrationRequest(
    val email: String?,
    val password: String?,
    @SerialName("password_confirmation") val passwordConfirmation: String?,
    val name: String?,
)

/** Error body of the backend: `{success:false, error, message}` or `{message, errors}` (422). */
@Serializable
class ErrorResponse(
    @JvmField val error: String? = null,
    @JvmField val message: String? = null,
    @JvmField val errors: Map<String, List<String>>? = null,
    @SerialName("attempts_remaining") @JvmField val attemptsRemaining: Int? = null,
    @SerialName("retry_after_seconds") @JvmField val retryAfterSeconds: Long? = null,
    @SerialName("masked_email") @JvmField val maskedEmail: String? = null,
)
