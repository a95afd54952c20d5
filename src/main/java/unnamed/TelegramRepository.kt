package unnamed

import android.content.Context
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.AuthRepository.Companion.str
import java.io.IOException
import java.net.URLEncoder

/** Outcome of POST /api/auth/telegram/init: the bot link to open and the session to poll. */
sealed class TelegramInitResult {
    class Success(@JvmField val botUrl: String, @JvmField val token: String, @JvmField val code: String) : TelegramInitResult()

    class Error(@JvmField val message: String) : TelegramInitResult()
}

/**
 * Sign-in through the Telegram bot: a session is opened on the backend, the user confirms it in
 * the bot, and the app polls the session until it is confirmed.
 */
class TelegramRepository(context: Context) {
    @JvmField
    val context: Context = context.applicationContext ?: context

    private val authRepository = AuthRepository(this.context)

    fun startSignIn(): TelegramInitResult {
        val request = buildJsonObject { put("device_id", authRepository.getDeviceId()) }
        val reply = try {
            authRepository.call("POST", "/api/auth/telegram/init", request.toString(), null)
        } catch (e: IOException) {
            return TelegramInitResult.Error(AuthRepository.networkMessage(e))
        }
        val body = reply.obj()
        val botUrl = body.str("bot_url")
        val token = body.str("token")
        if (reply.code != 200 || botUrl == null || token == null) {
            return TelegramInitResult.Error(AuthRepository.message(body, reply.code))
        }
        return TelegramInitResult.Success(botUrl, token, body.str("code") ?: "")
    }

    /**
     * GET /api/auth/telegram/check. A confirmed session's token, server and account are kept, as
     * after any sign-in; an unknown session reads as status "not_found".
     */
    fun checkSignIn(token: String): TelegramAuthCheckResponse {
        val reply = authRepository.call("GET", "/api/auth/telegram/check?token=" + URLEncoder.encode(token, "UTF-8"), null, null)
        val response = authRepository.json.decodeFromString(TelegramAuthCheckResponse.Companion.serializer(), reply.body) as TelegramAuthCheckResponse
        if (response.status == "confirmed") {
            authRepository.saveAuth(reply.obj())
            authRepository.prefs.edit().putString("auth_provider", "telegram").apply()
        }
        return response
    }
}
