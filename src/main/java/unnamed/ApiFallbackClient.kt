package unnamed

import com.tordalix.app.core.ApiConfig
import java.net.HttpURLConnection
import java.net.URL

/**
 * Finds a backend that answers among ApiConfig.baseUrls, in list order.
 */
object ApiFallbackClient {
    /**
     * Sends GET /api/app-version to each base URL with 5 s timeouts. The first one that answers
     * with any status below 500 becomes ApiConfig.currentBaseUrl and the result is true; false
     * when none answers, and currentBaseUrl is then left as it was.
     */
    @JvmStatic
    fun probeNetwork(): Boolean {
        for (baseUrl in ApiConfig.baseUrls) {
            var connection: HttpURLConnection? = null
            try {
                connection = ApiConfig.openConnection(URL("$baseUrl/api/app-version"))
                connection.requestMethod = "GET"
                connection.setRequestProperty("Accept", "application/json")
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                if (connection.responseCode in 200..499) {
                    ApiConfig.currentBaseUrl = baseUrl
                    return true
                }
            } catch (e: Exception) {
                // Unreachable or broken: try the next URL.
                e.message
            } finally {
                connection?.disconnect()
            }
        }
        return false
    }
}
