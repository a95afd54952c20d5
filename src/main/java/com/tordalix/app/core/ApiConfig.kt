package com.tordalix.app.core

import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import unnamed.PlatformHostnameVerifier

/**
 * Where the backend API lives and how a connection to it is opened. The base URLs come from the
 * setting `tordalix.api.urls` (a Java system property) or else the environment variable
 * `TORDALIX_API_URLS`: one or more URLs, comma-separated, e.g. "http://127.0.0.1:8080". No address
 * is built in; without the setting the list is empty and every request fails.
 * currentBaseUrl starts at the first URL; ApiFallbackClient.probeNetwork moves it to one that
 * answers.
 */
object ApiConfig {
    @JvmField
    val baseUrls: List<String> = readBaseUrls()

    @JvmField
    @Volatile
    var currentBaseUrl: String = baseUrls.firstOrNull() ?: ""

    /**
     * Checks server certificates against the platform's trust store.
     */
    @JvmField
    val platformTrustManager: X509TrustManager = PlatformTrustManager()

    private val sslContext: SSLContext by lazy {
        SSLContext.getInstance("TLS").apply {
            init(null, arrayOf<TrustManager>(platformTrustManager), SecureRandom())
        }
    }

    /**
     * Opens the connection without connecting. HTTPS connections get the TLS setup above; plain
     * HTTP ones (the stand-in on loopback) are returned as they are.
     */
    @JvmStatic
    fun openConnection(url: URL): HttpURLConnection {
        val connection = url.openConnection() as HttpURLConnection
        if (connection is HttpsURLConnection) {
            connection.sslSocketFactory = sslContext.socketFactory
            connection.hostnameVerifier = PlatformHostnameVerifier()
        }
        return connection
    }

    private fun readBaseUrls(): List<String> {
        val setting = System.getProperty("tordalix.api.urls") ?: System.getenv("TORDALIX_API_URLS") ?: ""
        // A trailing slash is dropped, since callers append "/api/...".
        return setting.split(',').map { it.trim().trimEnd('/') }.filter { it.isNotEmpty() }
    }
}
