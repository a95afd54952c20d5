/*
 * Calls the account-linking endpoints through AuthRepository with the caller's access token, and
 * turns each HTTP reply into a result type. Each call catches its own IOException: the two link
 * requests report it as an error with AuthRepository.networkMessage, while the status poll reports
 * Waiting instead. Telegram linking takes two calls. fetchProfileByTelegramToken returns the bot
 * URL and token in LinkCreated, and pollTelegramLink sends its sessionKey as the token query
 * parameter.
 */
package unnamed

import android.content.Context
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.AuthRepository.Companion.str
import java.io.IOException
import java.net.URLEncoder

/** Linking Google and Telegram to the signed-in account. */
class LinkingRepository(context: Context) {
    /**
     * Uses the application context when there is one, so no Activity is held; it falls back to the
     * given context when applicationContext is null.
     */
    private val authRepository = AuthRepository(context.applicationContext ?: context)

    /** POST /api/account/link-google with the account chooser's ID token. */
    fun linkProfile(idToken: String, accessToken: String): LinkResult {
        val request = buildJsonObject { put("id_token", idToken) }
        val reply = try {
            authRepository.call("POST", "/api/account/link-google", request.toString(), accessToken)
        } catch (e: IOException) {
            return LinkError(AuthRepository.networkMessage(e))
        }
        // The body is parsed for every status, but only the error branch reads it.
        val body = reply.obj()
        // Each known status code maps to its own result. Any other code, such as 500, becomes
        // LinkError with the message AuthRepository.message builds from the body and code.
        return when (reply.code) {
            200 -> LinkSuccess
            403 -> LinkNotEligible
            409 -> LinkAlreadyLinked
            429 -> LinkRateLimited
            else -> LinkError(AuthRepository.message(body, reply.code))
        }
    }

    /** POST /api/account/link-telegram: a bot link whose session, once confirmed, links Telegram. */
    fun fetchProfileByTelegramToken(accessToken: String): ProfileFetchResult {
        val reply = try {
            authRepository.call("POST", "/api/account/link-telegram", "{}", accessToken)
        } catch (e: IOException) {
            return ProfileFetchResult.Error(AuthRepository.networkMessage(e))
        }
        val body = reply.obj()
        val botUrl = body.str("bot_url")
        val token = body.str("token")
        return when {
            // Success needs a 200 plus both bot_url and token. A 200 missing either field falls
            // through to Error with the body's message.
            reply.code == 200 && botUrl != null && token != null -> ProfileFetchResult.LinkCreated(botUrl, token)
            reply.code == 403 -> ProfileFetchResult.NotEligible
            else -> ProfileFetchResult.Error(AuthRepository.message(body, reply.code))
        }
    }

    /** GET /api/account/link-telegram/status for the session. */
    fun pollTelegramLink(sessionKey: String, accessToken: String): TelegramPollResult {
        val reply = try {
            // URL-encoding the key as UTF-8 keeps characters such as + or & inside the query
            // value.
            authRepository.call("GET", "/api/account/link-telegram/status?token=" + URLEncoder.encode(sessionKey, "UTF-8"), null, accessToken)
        } catch (e: IOException) {
            // A network failure counts as Waiting, the same as an unknown status, not as an error.
            return TelegramPollResult.Waiting
        }
        // Only the body's status string decides the result; the HTTP code is not checked. A
        // missing or unrecognised status gives Waiting.
        return when (reply.obj().str("status")) {
            "linked" -> TelegramPollResult.Linked
            "pending" -> TelegramPollResult.Pending
            "expired" -> TelegramPollResult.Expired
            "not_found" -> TelegramPollResult.NotFound
            else -> TelegramPollResult.Waiting
        }
    }
}
