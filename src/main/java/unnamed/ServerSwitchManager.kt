package unnamed

import android.content.Context
import com.tordalix.app.core.ApiConfig
import java.net.URL
import org.json.JSONObject

/**
 * The backend's server switching: a chosen server, the next one after a failure report, the safe
 * server and back to the primary one. Each answer is parsed by ResponseParser, which also stores
 * the new server (VLESS URI, country, type) in AuthRepository. Calls block: run them on the IO
 * dispatcher.
 */
class ServerSwitchManager(context: Context, private val authRepository: AuthRepository) {
    private val parser = ResponseParser(context)

    /** POST /api/servers/switch for the server with this id. */
    fun switchServer(serverId: Int): ConnectResult =
        send("/api/servers/switch", JSONObject().put("server_id", serverId))

    /** POST /api/servers/request-switch: the next server, once a failure was reported. */
    fun requestSwitch(): ConnectResult = send("/api/servers/request-switch", null)

    fun switchToSafeServer(): ConnectResult = send("/api/servers/safe", null)

    fun returnToPrimary(): ConnectResult = send("/api/servers/primary", null)

    /** POST /api/servers/report-failure with the kind of failure seen on the current server. */
    fun reportFailure(step: ProbeStep): ReportResult {
        val token = authRepository.getToken() ?: return SwitchUnauthorized.INSTANCE
        return try {
            val (code, body) = post(token, "/api/servers/report-failure", JSONObject().put("failure_type", step.value))
            when (code) {
                200 -> ResponseParser.parseFailureReport(parser, body)
                401 -> SwitchUnauthorized.INSTANCE
                429 -> ResponseParser.parseRetryDelayResponse(parser, body)
                else -> SwitchFailure("HTTP $code: ${body.take(200)}")
            }
        } catch (e: Exception) {
            SwitchFailure("Network error: ${e.message}")
        }
    }

    private fun send(path: String, body: JSONObject?): ConnectResult {
        val token = authRepository.getToken() ?: return SwitchUnauthorized.INSTANCE
        return try {
            val (code, text) = post(token, path, body)
            when (code) {
                200 -> ResponseParser.parseConnectionResponse(parser, text)
                401 -> SwitchUnauthorized.INSTANCE
                409 -> SwitchNoFailureReported.INSTANCE
                429 -> ResponseParser.parseRetryDelayResponse(parser, text)
                503 -> ResponseParser.parseTimeoutResponse(parser, text)
                else -> SwitchFailure("HTTP $code: ${text.take(200)}")
            }
        } catch (e: Exception) {
            SwitchFailure("Network error: ${e.message}")
        }
    }

    /** The response code and body (the error body for codes of 400 and over). */
    private fun post(token: String, path: String, body: JSONObject?): Pair<Int, String> {
        val connection = ApiConfig.openConnection(URL(ApiConfig.currentBaseUrl + path))
        try {
            connection.requestMethod = "POST"
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.doOutput = true
            connection.outputStream.use { it.write((body ?: JSONObject()).toString().toByteArray()) }
            val code = connection.responseCode
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
            return code to (text ?: "")
        } finally {
            connection.disconnect()
        }
    }
}
