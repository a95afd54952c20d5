/*
 * Fetches the account profile through AuthRepository on the IO dispatcher and maps the HTTP status
 * to an AuthOutcome. Each successfully decoded profile is kept as JSON in private preferences.
 * Network failures and unexpected codes become ErrorMessage.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import unnamed.AuthRepository.Companion.str
import java.io.IOException

/** The account's profile: GET /api/profile, and the last one kept as "profile_json". */
class ProfileStore(context: Context) {
    /**
     * Prefers the application context, so the store holds no activity.
     */
    @JvmField
    val context: Context = context.applicationContext ?: context

    val prefs: SharedPreferences = this.context.getSharedPreferences("profile_prefs", Context.MODE_PRIVATE)

    val json = Json { ignoreUnknownKeys = true }

    private val authRepository = AuthRepository(this.context)

    suspend fun fetchProfile(token: String): AuthOutcome = withContext(Dispatchers.IO) {
        val reply = try {
            authRepository.call("GET", "/api/profile", null, token)
        } catch (e: IOException) {
            return@withContext ErrorMessage(AuthRepository.networkMessage(e))
        }
        val body = reply.obj()
        when (reply.code) {
            200 -> {
                // A 200 reply that lacks a profile object becomes an error, and nothing is cached.
                val element = body["profile"] as? JsonObject ?: return@withContext ErrorMessage(AuthRepository.message(body, 200))
                val profile = json.decodeFromJsonElement(UserProfile.serializer(), element)
                // Re-encodes the decoded profile, so keys dropped by ignoreUnknownKeys never reach
                // the cache.
                prefs.edit().putString("profile_json", json.encodeToString(UserProfile.serializer(), profile)).apply()
                AuthOutcome.Success(profile)
            }
            401 -> UnauthorizedResult
            403 -> BlockedState()
            else -> ErrorMessage(body.str("message") ?: "Server error: ${reply.code}")
        }
    }
}
