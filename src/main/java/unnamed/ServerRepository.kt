/*
 * Both requests go through post, which returns the status code and body text; requestServer reads
 * those into a ServerRequestResult, and any exception becomes Failed, so the method does not
 * throw.
 */
package unnamed

import android.content.Context
import com.tordalix.app.core.ApiConfig
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * The VPN service's request for another server after its server failed: POST
 * /api/servers/report-failure, then POST /api/servers/request-switch. An assigned server is saved
 * in AuthRepository before it is returned.
 */
class ServerRepository(private val context: Context) {

    /**
     * sessionId is sent as the Bearer token of both requests.
     */
    fun requestServer(sessionId: String): ServerRequestResult {
        return try {
            val report = post("/api/servers/report-failure", sessionId, JSONObject().put("failure_type", "connection_failed"))
            // Only a 401 from report-failure stops the flow early; any other status, including
            // errors, goes on to request-switch.
            if (report.first == 401) return ServerRequestResult.SessionExpired
            val (code, body) = post("/api/servers/request-switch", sessionId, null)
            // An error body that is empty or not JSON becomes an empty object, so the opt reads
            // below fall back to their defaults.
            val json = try {
                JSONObject(body)
            } catch (e: Exception) {
                JSONObject()
            }
            when {
                code == 200 && json.optBoolean("success") -> {
                    val server = json.getJSONObject("server")
                    // The top-level vless_uri wins; when it is absent or empty, the server's
                    // config is used. If that is missing too, getString throws and the outer catch
                    // returns Failed.
                    val vlessUri = json.optString("vless_uri").ifEmpty { server.getString("config") }
                    val serverId = server.getInt("server_id")
                    val countryCode = server.getString("country_code")
                    val countryName = server.optString("country_name").ifEmpty { countryCode }
                    // A top-level server_type is checked first, then the server object's, then
                    // "primary". can_return_to_primary defaults to true only when the type is
                    // "safe".
                    val serverType = json.optString("server_type").ifEmpty { server.optString("server_type", "primary") }
                    // The server is saved before Assigned is returned, so AuthRepository already
                    // holds it when the caller acts on the result.
                    AuthRepository(context).saveServerInfo(
                        serverId, countryCode, countryName, vlessUri, serverType, json.optBoolean("can_return_to_primary", serverType == "safe")
                    )
                    ServerRequestResult.Assigned(serverId, countryCode, countryName, vlessUri)
                }
                code == 401 -> ServerRequestResult.SessionExpired
                // With no retry_after_seconds in the body, for example an empty 429 body, the
                // delay is 30 seconds.
                code == 429 -> ServerRequestResult.RetryLater(json.optInt("retry_after_seconds", 30))
                code == 503 -> ServerRequestResult.NoServersAvailable
                else -> ServerRequestResult.Failed(json.optString("message", "HTTP $code"))
            }
        } catch (e: Exception) {
            // This also catches JSONException from getJSONObject or getInt on a 200 answer with a
            // missing field. The message falls back to toString when it is null.
            ServerRequestResult.Failed(e.message ?: e.toString())
        }
    }

    private fun post(path: String, token: String, body: JSONObject?): Pair<Int, String> {
        val connection = ApiConfig.openConnection(URL(ApiConfig.currentBaseUrl + path))
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.setRequestProperty("Accept", "application/json")
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.doOutput = true
            // A null body is sent as "{}", so request-switch still posts a JSON object.
            connection.outputStream.use { it.write((body ?: JSONObject()).toString().toByteArray()) }
            val code = connection.responseCode
            // For codes of 400 and above the text comes from errorStream. That stream can be null,
            // in which case the text is "".
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            return code to (stream?.bufferedReader()?.use { it.readText() } ?: "")
        } finally {
            connection.disconnect()
        }
    }
}
