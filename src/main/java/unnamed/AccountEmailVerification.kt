/*
 * Sends the mailed code on the IO dispatcher through AuthRepository.call and maps the reply's
 * status and JSON body onto one VerifyEmailResult; an IOException becomes an error result rather
 * than propagating.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.AuthRepository.Companion.str
import java.io.IOException

/**
 * POST /api/account/verify-email with the code mailed after AccountRepository.linkEmail. The same
 * request as AccountRequestWorker's state 0, made here until that class builds (it also names
 * MainActivity).
 */
suspend fun AccountRepository.verifyEmail(token: String, email: String, code: String): VerifyEmailResult = withContext(Dispatchers.IO) {
    val request = buildJsonObject {
        put("email", email.trim())
        // Spaces are dropped, so "123 456" is sent as "123456".
        put("code", code.replace(" ", ""))
    }
    val reply = try {
        authRepository.call("POST", "/api/account/verify-email", request.toString(), token)
    } catch (e: IOException) {
        return@withContext VerifyEmailError(AuthRepository.networkMessage(e))
    }
    val body = reply.obj()
    when (reply.code) {
        200 -> VerifyEmailSuccess
        // A 400 with error max_attempts ends the attempts; any other 400 is a wrong code, with the
        // server's message or "Invalid code".
        400 -> if (body.str("error") == "max_attempts") VerifyEmailMaxAttempts else InvalidCode(body.str("message") ?: "Invalid code")
        409 -> VerifyEmailConflict()
        410 -> VerifyEmailExpired
        429 -> VerifyEmailError("Too many requests")
        else -> VerifyEmailError(AuthRepository.message(body, reply.code))
    }
}
