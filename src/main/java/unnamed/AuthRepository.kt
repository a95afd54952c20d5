/*
 * Talks to the backend about the device's account and caches what it learns in the private
 * "auth_prefs" SharedPreferences. Every request goes through call, which opens one
 * HttpURLConnection, sends JSON and returns the status code and body text as a Reply. Callers
 * parse that body leniently with obj and the str, int and bool helpers, so a missing or malformed
 * field reads as null. Each public call maps I/O exceptions and HTTP status codes onto its own
 * result types, and successful sign-ins hand the answer to saveAuth, which writes the token, the
 * status fields and, when present, the server. The getters read only those preferences, so they
 * reflect the last answer saved.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import com.tordalix.app.core.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Calendar

/**
 * The device's account on the backend: its token, its VLESS server and its trial, kept in the
 * "auth_prefs" preferences, and the calls that sign the device in (device, e-mail, Google) and
 * read its status.
 */
class AuthRepository(context: Context) {
    /**
     * The application context is kept when available, so a long-lived repository does not hold on
     * to an Activity. The given context is used when applicationContext is null.
     */
    @JvmField
    val context: Context = context.applicationContext ?: context

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("auth_prefs", Context.MODE_PRIVATE)

    /**
     * Used for the typed encode and decode calls. Unknown response keys are skipped, null
     * properties are left out of encoded requests, and a null or unknown input value for a field
     * with a default takes the default.
     */
    @JvmField
    val json: Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        coerceInputValues = true
    }

    /** The bearer token of the signed-in account, or null. */
    fun getToken(): String? = prefs.getString(KEY_TOKEN, null)

    /** The system's ANDROID_ID, or null when the device has none. */
    fun getDeviceId(): String? {
        // A blank id is treated the same as a missing one.
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return if (id.isNullOrBlank()) null else id
    }

    /**
     * Checks only that a token is stored, not that the server still accepts it.
     */
    fun isAuthenticated(): Boolean = getToken() != null

    /**
     * True when the device already has an account (a token): registration then gives that account
     * its credentials instead of creating a new one.
     */
    fun isCredentialMode(): Boolean = getToken() != null

    fun getVlessUri(): String? = prefs.getString(KEY_VLESS, null)

    /**
     * Both server_id and country_code must be stored. A missing country name falls back to the
     * code, so a stored "DE" with no name gives "DE" for both.
     */
    fun getCachedServerInfo(): CachedServerInfo? {
        if (!prefs.contains(KEY_SERVER_ID)) return null
        val countryCode = prefs.getString(KEY_COUNTRY_CODE, null) ?: return null
        val countryName = prefs.getString(KEY_COUNTRY_NAME, null) ?: countryCode
        return CachedServerInfo(prefs.getInt(KEY_SERVER_ID, 0), countryCode, countryName)
    }

    fun saveServerInfo(
        serverId: Int,
        countryCode: String,
        countryName: String,
        vlessUri: String,
        serverType: String = "primary",
        canReturnToPrimary: Boolean = false,
    ) {
        // apply writes the file in the background, while reads from this prefs object see the new
        // values at once.
        prefs.edit()
            .putInt(KEY_SERVER_ID, serverId)
            .putString(KEY_COUNTRY_CODE, countryCode)
            .putString(KEY_COUNTRY_NAME, countryName)
            .putString(KEY_VLESS, vlessUri)
            .putString("server_type", serverType)
            .putBoolean("can_return_to_primary", canReturnToPrimary)
            .apply()
    }

    fun saveVlessServer(serverId: Int, countryCode: String, countryName: String, vlessUri: String, serverType: String, canReturnToPrimary: Boolean) =
        saveServerInfo(serverId, countryCode, countryName, vlessUri, serverType, canReturnToPrimary)

    /** The account as last reported by the backend; null before the device has an account. */
    fun getCachedUserInfo(): CachedUserInfo? {
        // Without a token, nothing cached counts. daysRemaining is null when the key was never
        // written, which keeps "unknown" apart from 0, and isAnonymous defaults to true.
        if (getToken() == null) return null
        return CachedUserInfo(
            hasSubscription = prefs.getBoolean(KEY_HAS_SUBSCRIPTION, false),
            daysRemaining = if (prefs.contains(KEY_DAYS)) prefs.getInt(KEY_DAYS, 0) else null,
            expirationDate = prefs.getString(KEY_EXPIRES, null),
            isAnonymous = prefs.getBoolean(KEY_ANONYMOUS, true),
            email = prefs.getString("user_email", null),
            authProvider = prefs.getString("auth_provider", null),
        )
    }

    /** POST /api/device/register. Counts towards the local limit of ten an hour. */
    fun registerDevice(deviceId: String): RegistrationResult {
        // Requests are counted per local hour. A stored key from an earlier hour resets the count,
        // so a stored count of 4 under hour 09 becomes 1 on the first call in hour 10.
        val hourKey = currentHourKey()
        val count = if (prefs.getString(KEY_REGISTER_HOUR, null) == hourKey) prefs.getInt(KEY_REGISTER_COUNT, 0) else 0
        prefs.edit().putString(KEY_REGISTER_HOUR, hourKey).putInt(KEY_REGISTER_COUNT, count + 1).apply()
        // The count goes up before the request is sent, so failed and rejected calls are counted
        // too.
        return deviceCall("/api/device/register", deviceId)
    }

    /** POST /api/device/login: the account this device already has. */
    fun loginDevice(deviceId: String): RegistrationResult = deviceCall("/api/device/login", deviceId)

    private fun deviceCall(path: String, deviceId: String): RegistrationResult {
        // Only IOException becomes a result. A timeout gives TIMEOUT with "Connection timeout",
        // and any other I/O failure gives NETWORK_ERROR.
        val reply = try {
            call("POST", path, buildJsonObject { put("device_id", deviceId) }.toString(), null)
        } catch (e: IOException) {
            return RegistrationError(networkMessage(e), networkType(e))
        }
        val body = reply.obj()
        return when {
            // Both 200 and 201 save the whole answer through saveAuth before the result is built.
            // A missing is_anonymous counts as true.
            reply.code == 200 || reply.code == 201 -> {
                saveAuth(body)
                RegistrationSuccess(body.int("days_remaining"), body.str("expires_at"), body.bool("is_anonymous") ?: true)
            }
            reply.code == 409 -> RegistrationAlreadyExists
            reply.code == 403 -> RegistrationTrialExpired
            reply.code == 429 -> RegistrationRateLimited
            // 404 and 422 both mean an unusable device id. Other codes from 500 up are server
            // errors, and everything else is UNKNOWN.
            reply.code == 404 || reply.code == 422 -> RegistrationError(message(body, reply.code), AuthErrorType.INVALID_DEVICE_ID)
            reply.code >= 500 -> RegistrationError(message(body, reply.code), AuthErrorType.SERVER_ERROR)
            else -> RegistrationError(message(body, reply.code), AuthErrorType.UNKNOWN)
        }
    }

    /** GET /api/auth/status; keeps the answer for getCachedUserInfo. */
    suspend fun fetchAuthStatus(): AuthStatusResult = withContext(Dispatchers.IO) {
        // Without a stored token, no request is made.
        val token = getToken() ?: return@withContext AuthStatusNotRegistered
        val reply = try {
            call("GET", "/api/auth/status", null, token)
        } catch (e: IOException) {
            return@withContext AuthStatusError(networkMessage(e))
        }
        val body = reply.obj()
        when (reply.code) {
            200 -> {
                // The answer is saved before the result is built. Missing days become 0 and a
                // missing is_expired becomes false.
                saveStatus(body)
                AuthStatusSuccess(body.int("days_remaining") ?: 0, body.str("expires_at"), body.bool("is_expired") ?: false, body.bool("is_anonymous") ?: true)
            }
            // A 401 reports the device as not registered and leaves the stored token in place.
            401 -> AuthStatusNotRegistered
            else -> AuthStatusError(message(body, reply.code))
        }
    }

    /** GET /api/trial/status. An unknown session gives TrialExpired. */
    suspend fun getTrialStatus(): TrialManager.TrialResult = withContext(Dispatchers.IO) {
        val token = getToken() ?: return@withContext TrialManager.TrialError("Not authenticated")
        val reply = try {
            call("GET", "/api/trial/status", null, token)
        } catch (e: IOException) {
            return@withContext TrialManager.TrialError(networkMessage(e))
        }
        when (reply.code) {
            200 -> {
                // Unlike the other calls, this one decodes with the typed serializer and the
                // lenient json settings.
                val status = json.decodeFromString(TrialStatusResponse.Companion.serializer(), reply.body)
                TrialManager.TrialActive(status.daysRemaining ?: 0, status.expiresAt, status.isTrial ?: false, status.isExpired ?: false)
            }
            // A 401 means the server no longer knows the session, and it is reported as
            // TrialExpired.
            401 -> TrialManager.TrialExpired
            else -> TrialManager.TrialError(message(reply.obj(), reply.code))
        }
    }

    /** POST /api/login with the device's id, so the device joins the account. */
    suspend fun login(email: String, password: String): AuthResult = withContext(Dispatchers.IO) {
        val request = buildJsonObject {
            put("email", email.trim())
            put("password", password)
            // With no device id, the request carries a JSON null for it.
            put("device_id", getDeviceId())
        }
        val reply = try {
            call("POST", "/api/login", request.toString(), null)
        } catch (e: IOException) {
            return@withContext AuthFailure(networkType(e), networkMessage(e))
        }
        val body = reply.obj()
        when {
            reply.code == 200 -> {
                saveAuth(body)
                // The result's token is the empty string when the answer has none, and saveAuth
                // then keeps the stored token.
                AuthSuccess2(body.str("access_token") ?: "", body.int("days_remaining"), body.str("expires_at"))
            }
            reply.code == 401 -> AuthFailure(AuthErrorType.INVALID_CREDENTIALS, message(body, reply.code))
            reply.code >= 500 -> AuthFailure(AuthErrorType.SERVER_ERROR, message(body, reply.code))
            else -> AuthFailure(AuthErrorType.UNKNOWN, message(body, reply.code))
        }
    }

    /** POST /api/auth/google with the ID token from the account chooser. */
    suspend fun authenticateWithToken(idToken: String, deviceId: String?): AuthResult = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        val serializer = GoogleAuthRequest.Companion.serializer() as KSerializer<GoogleAuthRequest>
        // Because explicitNulls is off, a null deviceId is left out of the body rather than sent
        // as null.
        val request = json.encodeToString(serializer, GoogleAuthRequest(idToken, deviceId))
        val reply = try {
            call("POST", "/api/auth/google", request, null)
        } catch (e: IOException) {
            return@withContext AuthResult.Error(networkMessage(e))
        }
        val body = reply.obj()
        when (reply.code) {
            200 -> {
                saveAuth(body)
                // The result carries only the expiry and the VLESS URI; the token goes to
                // preferences through saveAuth.
                AuthResult.Success(body.str("expires_at"), body.str("vless_uri"))
            }
            // A 409 carries the answer's masked_email, or null when it is absent, and nothing is
            // saved.
            409 -> AuthResult.EmailConflict(body.str("masked_email"))
            else -> AuthResult.Error(message(body, reply.code))
        }
    }

    /** POST /api/auth/telegram/code: the code of the tordalix://auth/<code> link signs in. */
    fun loginWithAuthCode(code: String): AuthResult {
        val request = buildJsonObject {
            put("code", code)
            put("device_id", getDeviceId())
        }
        val reply = try {
            call("POST", "/api/auth/telegram/code", request.toString(), null)
        } catch (e: IOException) {
            return AuthFailure(networkType(e), networkMessage(e))
        }
        val body = reply.obj()
        if (reply.code != 200) return AuthFailure(AuthErrorType.UNKNOWN, message(body, reply.code))
        saveAuth(body)
        return AuthSuccess2(body.str("access_token") ?: "", body.int("days_remaining"), body.str("expires_at"))
    }

    /** POST /api/password/reset-code: the backend mails a code when the address is known. */
    fun requestResetCode(email: String): AuthResult {
        val reply = try {
            call("POST", "/api/password/reset-code", buildJsonObject { put("email", email.trim()) }.toString(), null)
        } catch (e: IOException) {
            return AuthErrorResult(networkMessage(e), networkType(e))
        }
        val body = reply.obj()
        return when (reply.code) {
            // The result holds the cooldown, the server's message and the address as passed in,
            // untrimmed. ResetEmailCoroutine reads the first value as the cooldown.
            200 -> SuccessResult(body.int("resend_cooldown_seconds"), body.str("message"), email)
            // Field errors come through errors(), so a 422 without an errors object gives an empty
            // map.
            422 -> AuthValidationFailure(errors(body))
            else -> AuthErrorResult(message(body, reply.code), if (reply.code >= 500) AuthErrorType.SERVER_ERROR else AuthErrorType.UNKNOWN)
        }
    }

    /** POST /api/password/verify-code: a right code gives the token for the new password. */
    fun ResetPasswordConfirmFunction(email: String, code: String): AuthResult {
        // The address is trimmed and the code is sent as typed.
        val request = json.encodeToString(VerifyCodeRequestSerializer, VerifyCodeRequest(email.trim(), code))
        val reply = try {
            call("POST", "/api/password/verify-code", request, null)
        } catch (e: IOException) {
            return AuthErrorResult(networkMessage(e), networkType(e))
        }
        val body = reply.obj()
        return when (reply.code) {
            // The reset token is the empty string when the answer has none.
            200 -> CodeVerifiedResult(body.str("reset_token") ?: "")
            // A wrong code reports attempts_remaining, which is null when the server omits it.
            400 -> InvalidCode2(message(body, reply.code), body.int("attempts_remaining"))
            // 410 gets its own result type carrying only the message.
            410 -> ErrorResult2(message(body, reply.code))
            else -> AuthErrorResult(message(body, reply.code), if (reply.code >= 500) AuthErrorType.SERVER_ERROR else AuthErrorType.UNKNOWN)
        }
    }

    /** Keeps the token, server and account of an Auth answer (log-in, registration, sign-in). */
    fun saveAuth(body: JsonObject) {
        val editor = prefs.edit()
        // The token is written only when present, so an answer without one keeps the stored token.
        body.str("access_token")?.let { editor.putString(KEY_TOKEN, it) }
        editor.apply()
        // saveStatus uses its own editor, after the token edit has been applied.
        saveStatus(body)
        val user = body["user"] as? JsonObject
        // A top-level email wins over user.email. The provider here comes only from user, after
        // saveStatus has already stored any top-level auth_provider.
        val email = body.str("email") ?: user?.str("email")
        val provider = user?.str("auth_provider")
        prefs.edit().apply {
            if (email != null) putString("user_email", email)
            if (provider != null) putString("auth_provider", provider)
        }.apply()
        val vless = body.str("vless_uri")
        val countryCode = body.str("country_code")
        // The server is saved only when the answer has both vless_uri and country_code. A missing
        // server object gives id 0 and type "primary", and canReturnToPrimary is always false from
        // here.
        if (vless != null && countryCode != null) {
            val server = body["server"] as? JsonObject
            saveServerInfo(
                server?.int("server_id") ?: 0,
                countryCode,
                body.str("country_name") ?: countryCode,
                vless,
                server?.str("server_type") ?: "primary",
            )
        }
    }

    private fun saveStatus(body: JsonObject) {
        val editor = prefs.edit()
        // Each field is written only when present and of a matching kind, so a partial answer
        // keeps the older values.
        body.int("days_remaining")?.let { editor.putInt(KEY_DAYS, it) }
        body.str("expires_at")?.let { editor.putString(KEY_EXPIRES, it) }
        body.bool("has_subscription")?.let { editor.putBoolean(KEY_HAS_SUBSCRIPTION, it) }
        body.bool("is_expired")?.let { editor.putBoolean(KEY_EXPIRED, it) }
        // is_registered is stored as the inverse: is_anonymous false stores is_registered true.
        body.bool("is_anonymous")?.let {
            editor.putBoolean(KEY_ANONYMOUS, it)
            editor.putBoolean("is_registered", !it)
        }
        body.str("email")?.let { editor.putString("user_email", it) }
        body.str("auth_provider")?.let { editor.putString("auth_provider", it) }
        editor.apply()
    }

    internal class Reply(val code: Int, val body: String) {
        fun obj(): JsonObject = try {
            // A body that is not a JSON object, including an empty one, becomes an empty object,
            // so every lookup then returns null.
            Json.parseToJsonElement(body).jsonObject
        } catch (e: Exception) {
            JsonObject(emptyMap())
        }
    }

    /** One request to ApiConfig.currentBaseUrl + path, 15 s timeouts, JSON both ways. */
    internal fun call(method: String, path: String, body: String?, token: String?): Reply {
        // The path is appended to the base URL as is, and each path passed here starts with "/".
        val connection = ApiConfig.openConnection(URL(ApiConfig.currentBaseUrl + path))
        try {
            connection.requestMethod = method
            connection.setRequestProperty("Accept", "application/json")
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
            if (body != null) {
                connection.setRequestProperty("Content-Type", "application/json")
                connection.doOutput = true
                // The body is written before responseCode is read, and reading responseCode is
                // what completes the exchange.
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            // Codes of 400 and up are read from errorStream, which may be null. A missing stream
            // gives an empty body.
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
            return Reply(code, text)
        } finally {
            // The connection is released even when the request throws; the IOException still
            // reaches the caller, which maps it to a result.
            connection.disconnect()
        }
    }

    companion object {
        private const val KEY_TOKEN = "access_token"
        private const val KEY_VLESS = "vless_uri"
        private const val KEY_SERVER_ID = "server_id"
        private const val KEY_COUNTRY_CODE = "country_code"
        private const val KEY_COUNTRY_NAME = "country_name"
        private const val KEY_DAYS = "days_remaining"
        private const val KEY_EXPIRES = "expires_at"
        private const val KEY_EXPIRED = "is_expired"
        private const val KEY_HAS_SUBSCRIPTION = "has_subscription"
        private const val KEY_ANONYMOUS = "is_anonymous"
        private const val KEY_REGISTER_HOUR = "register_requests_hour"
        private const val KEY_REGISTER_COUNT = "hourly_register_requests"

        /** The local hour, e.g. "2026-11-15-09", under which device registrations are counted. */
        @JvmStatic
        fun currentHourKey(): String {
            // Calendar months start at 0, hence the +1. Locale.ROOT keeps ASCII digits whatever
            // the device language.
            val c = Calendar.getInstance()
            return String.format(
                java.util.Locale.ROOT, "%04d-%02d-%02d-%02d",
                c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY),
            )
        }

        /** A 200/201 answer of POST /api/register: the new account is kept. */
        @JvmStatic
        fun parseRegisterResponse(repository: AuthRepository, body: String): AuthResult = parseSuccessResponse(repository, body)

        /** A 200/201 answer of POST /api/complete-registration. */
        @JvmStatic
        fun parseSuccessResponse(repository: AuthRepository, body: String): AuthResult {
            // The body is wrapped as a 200 Reply only to reuse the lenient parse, and the whole
            // answer is saved before the result is built.
            val obj = Reply(200, body).obj()
            repository.saveAuth(obj)
            return SuccessResult(obj.int("days_remaining"), obj.str("expires_at"), obj.str("vless_uri"))
        }

        /** The 422 answer of POST /api/register. */
        @JvmStatic
        fun parseErrorBody(repository: AuthRepository, body: String): AuthResult = parseValidationError(repository, body)

        /** The 422 answer of POST /api/password/reset. */
        @JvmStatic
        fun parseResetResponse(repository: AuthRepository, body: String): AuthResult = parseValidationError(repository, body)

        /** The 422 answer of POST /api/complete-registration. */
        @JvmStatic
        fun parseValidationError(repository: AuthRepository, body: String): AuthResult {
            // Field errors win. A missing or empty errors object falls back to the message, so
            // {"message":"x"} gives ErrorResult2("x").
            val obj = Reply(422, body).obj()
            val errors = errors(obj)
            return if (errors.isEmpty()) ErrorResult2(message(obj, 422)) else AuthValidationFailure(errors)
        }

        /** Java form of saveServerInfo with defaults: mask bit 4 = serverType, bit 5 = canReturnToPrimary. */
        @JvmStatic
        fun saveServerWithDefaults(repository: AuthRepository, serverId: Int, countryCode: String, countryName: String, vlessUri: String, serverType: String?, mask: Int) {
            // Bit 16 set or a null type gives "primary": mask 16 with "backup" stores "primary",
            // and mask 0 with "backup" stores "backup". canReturnToPrimary is always passed as
            // false.
            val type = if (mask and 16 != 0 || serverType == null) "primary" else serverType
            repository.saveServerInfo(serverId, countryCode, countryName, vlessUri, type, false)
        }

        internal fun errors(obj: JsonObject): Map<String, List<String>> {
            // For example, {"errors":{"email":["taken"]}} gives email mapped to ["taken"]. A
            // non-array value gives an empty list, and non-primitive elements are dropped.
            val errors = obj["errors"] as? JsonObject ?: return emptyMap()
            return errors.mapValues { (_, v) ->
                (v as? kotlinx.serialization.json.JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
            }
        }

        /**
         * The text is looked up in order: message, then error, then e.g. "Server error: 500".
         */
        internal fun message(obj: JsonObject, code: Int): String = obj.str("message") ?: obj.str("error") ?: "Server error: $code"

        /**
         * Only a socket timeout counts as TIMEOUT; any other I/O failure is reported as a lost
         * connection.
         */
        internal fun networkType(e: IOException): AuthErrorType =
            if (e is SocketTimeoutException) AuthErrorType.TIMEOUT else AuthErrorType.NETWORK_ERROR

        internal fun networkMessage(e: IOException): String =
            if (e is SocketTimeoutException) "Connection timeout" else "No internet connection"

        /**
         * contentOrNull returns null for JSON null and returns a number as its text. int and bool
         * return null for values that do not parse, and for objects or arrays.
         */
        internal fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
        internal fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.intOrNull
        internal fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
    }
}
