package unnamed

import kotlinx.serialization.json.Json
import java.net.HttpURLConnection

/** What AccountRequestWorker's e-mail verification reads with: the JSON format and error bodies. */
class AccountApi {
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    companion object {
        /** The error body of a failed request, or null when it has none. */
        @JvmStatic
        fun readErrorBody(api: AccountApi, connection: HttpURLConnection): String? =
            connection.errorStream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
    }
}
