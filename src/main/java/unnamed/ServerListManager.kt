package unnamed

import android.content.Context
import com.tordalix.app.core.ApiConfig
import java.io.IOException
import java.net.URL
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Loads the backend's server list (GET /api/servers; with the token when there is one, so
 * is_current marks this account's server). The call blocks: run it on the IO dispatcher.
 */
class ServerListManager(context: Context, private val authRepository: AuthRepository) {
    constructor(context: Context) : this(context, AuthRepository(context))

    private val json = Json { ignoreUnknownKeys = true }

    /** Throws IOException when the backend can't be reached or doesn't answer 200. */
    fun fetchServers(): List<ServerEntry> {
        val connection = ApiConfig.openConnection(URL(ApiConfig.currentBaseUrl + "/api/servers"))
        try {
            connection.requestMethod = "GET"
            connection.setRequestProperty("Accept", "application/json")
            authRepository.getToken()?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            val code = connection.responseCode
            if (code != 200) throw IOException("HTTP $code")
            val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            val servers = json.parseToJsonElement(body).jsonObject["servers"] ?: throw IOException("No servers in the response")
            return json.decodeFromJsonElement(ListSerializer(ServerEntry.serializer()), servers)
        } finally {
            connection.disconnect()
        }
    }
}
