package unnamed

import kotlinx.serialization.Serializable

/** Body of POST /api/account/verify-email: the linked e-mail and the mailed code. */
@Serializable
class VerifyEmailRequest(val email: String, val code: String)
