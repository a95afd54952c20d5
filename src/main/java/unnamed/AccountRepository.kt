package unnamed

import android.content.Context
import com.tordalix.app.core.ApiConfig
import java.net.URL
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.io.IOException

/**
 * The account's backend calls. refreshSubscription: GET /api/subscription, at most ten a day
 * (counted in subscription_prefs under today's key, the form the view model reads back).
 */
class AccountRepository(context: Context) {
    private val appContext: Context = context.applicationContext ?: context
    internal val authRepository = AuthRepository(appContext)
    private val subscriptionPrefs = appContext.getSharedPreferences("subscription_prefs", Context.MODE_PRIVATE)
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The subscription now, also stored as "last_status"; null without a token, past today's ten
     * requests, or when the backend doesn't answer with one.
     */
    suspend fun refreshSubscription(): SubscriptionStatus? = withContext(Dispatchers.IO) {
        val token = authRepository.getToken() ?: return@withContext null
        val today = todayKey()
        val used = if (subscriptionPrefs.getString("requests_date", null) == today) subscriptionPrefs.getInt("daily_requests", 0) else 0
        if (used >= DAILY_REQUESTS) return@withContext null
        subscriptionPrefs.edit().putString("requests_date", today).putInt("daily_requests", used + 1).apply()
        try {
            val connection = ApiConfig.openConnection(URL(ApiConfig.currentBaseUrl + "/api/subscription"))
            try {
                connection.requestMethod = "GET"
                connection.setRequestProperty("Accept", "application/json")
                connection.setRequestProperty("Authorization", "Bearer $token")
                connection.connectTimeout = 15000
                connection.readTimeout = 15000
                if (connection.responseCode != 200) return@withContext null
                val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                val element = json.parseToJsonElement(body).jsonObject["subscription"] ?: return@withContext null
                val status = json.decodeFromJsonElement(SubscriptionStatus.serializer(), element)
                subscriptionPrefs.edit().putString("last_status", json.encodeToString(SubscriptionStatus.serializer(), status)).apply()
                status
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            e.message
            null
        }
    }

    /** The account's profile (GET /api/profile, kept as "profile_json"); null when it can't be had. */
    suspend fun fetchProfile(token: String): UserProfile? =
        (ProfileStore(appContext).fetchProfile(token) as? AuthOutcome.Success)?.profile

    /**
     * POST /api/account/link-email: the backend keeps the e-mail and password and mails a code that
     * verifyEmail checks.
     */
    fun linkEmail(token: String, email: String, password: String, passwordConfirmation: String? = null): LinkResult {
        val request = buildJsonObject {
            put("email", email.trim())
            put("password", password)
            put("password_confirmation", passwordConfirmation)
        }
        val reply = try {
            authRepository.call("POST", "/api/account/link-email", request.toString(), token)
        } catch (e: IOException) {
            return LinkError(AuthRepository.networkMessage(e))
        }
        val body = reply.obj()
        return when (reply.code) {
            200 -> EmailCodeSent
            403 -> LinkNotEligible
            409 -> LinkAlreadyLinked
            422 -> Failure(AuthRepository.message(body, 422), AuthRepository.errors(body))
            429 -> LinkRateLimited
            else -> LinkError(AuthRepository.message(body, reply.code))
        }
    }

    /** Status requests left today. */
    fun remainingRequests(): Int =
        DAILY_REQUESTS - if (subscriptionPrefs.getString("requests_date", null) == todayKey()) subscriptionPrefs.getInt("daily_requests", 0) else 0

    private fun todayKey(): String {
        // The same key as the view model's (Calendar.MONTH is zero-based).
        val calendar = Calendar.getInstance()
        return "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)}-${calendar.get(Calendar.DAY_OF_MONTH)}"
    }

    private companion object {
        const val DAILY_REQUESTS = 10
    }
}
