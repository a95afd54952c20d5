package com.tordalix.app.data

import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import unnamed.BypassSettings

/**
 * VLESS server configs: parsing the backend's vless:// URIs, the Xray config the VPN service runs,
 * and a latency measurement of a server.
 */
object ServerConfig {

    /**
     * vless://UUID@HOST:PORT?type=..&security=..&pbk=..&fp=..&sni=..&sid=..&spx=..&flow=..#NAME.
     * Null for anything else, or when the id, host or port is missing.
     */
    fun parseVlessUrl(url: String): VlessServer? {
        return try {
            val uri = URI(url.trim())
            if (!"vless".equals(uri.scheme, ignoreCase = true)) return null
            val uuid = uri.rawUserInfo?.let { decode(it) }
            val host = uri.host?.removePrefix("[")?.removeSuffix("]")
            if (uuid.isNullOrEmpty() || host.isNullOrEmpty() || uri.port <= 0) return null
            val params = HashMap<String, String>()
            uri.rawQuery?.split('&')?.forEach { pair ->
                if (pair.isNotEmpty()) {
                    val i = pair.indexOf('=')
                    if (i < 0) params[decode(pair)] = "" else params[decode(pair.substring(0, i))] = decode(pair.substring(i + 1))
                }
            }
            val name = uri.rawFragment?.let { decode(it) }?.takeIf { it.isNotBlank() } ?: host
            VlessServer(
                name = name,
                uuid = uuid,
                address = host,
                port = uri.port,
                type = params["type"] ?: "tcp",
                path = params["path"] ?: "/",
                headerType = params["headerType"] ?: "http",
                security = params["security"] ?: "reality",
                publicKey = params["pbk"] ?: "",
                fingerprint = params["fp"] ?: "chrome",
                serverName = params["sni"] ?: "",
                shortId = params["sid"] ?: "",
                spiderX = params["spx"] ?: "/",
                flow = params["flow"] ?: "",
                host = params["host"] ?: "",
                mode = params["mode"] ?: "",
                pqv = params["pqv"] ?: "",
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The Xray config: a SOCKS inbound on 127.0.0.1:socksPort, the VLESS outbound "proxy" (to
     * ipAddress when the server name was resolved, else to the name), "direct" and "block", and
     * routing that sends the domains of each app chosen in bypass directly.
     */
    fun generateXrayConfigWithBypass(server: VlessServer, socksPort: Int, ipAddress: String?, bypass: BypassSettings): String {
        val user = JSONObject().put("id", server.uuid).put("encryption", "none").put("level", 0)
        if (server.flow.isNotEmpty()) user.put("flow", server.flow)
        val stream = JSONObject().put("network", server.type).put("security", server.security)
        when (server.security) {
            "reality" -> stream.put(
                "realitySettings", JSONObject()
                    .put("serverName", server.serverName)
                    .put("fingerprint", server.fingerprint)
                    .put("publicKey", server.publicKey)
                    .put("shortId", server.shortId)
                    .put("spiderX", server.spiderX)
            )
            "tls" -> stream.put("tlsSettings", JSONObject().put("serverName", server.serverName).put("fingerprint", server.fingerprint))
        }
        when (server.type) {
            "ws" -> stream.put("wsSettings", JSONObject().put("path", server.path).put("headers", JSONObject().put("Host", server.host)))
            "grpc" -> stream.put("grpcSettings", JSONObject().put("serviceName", server.path.trimStart('/')).put("multiMode", server.mode == "multi"))
        }
        val proxy = JSONObject()
            .put("tag", "proxy")
            .put("protocol", "vless")
            .put(
                "settings", JSONObject().put(
                    "vnext", JSONArray().put(
                        JSONObject()
                            .put("address", ipAddress ?: server.address)
                            .put("port", server.port)
                            .put("users", JSONArray().put(user))
                    )
                )
            )
            .put("streamSettings", stream)

        val rules = JSONArray()
        val bypassDomains = bypassDomains(bypass)
        if (bypassDomains.isNotEmpty()) {
            rules.put(JSONObject().put("type", "field").put("domain", JSONArray(bypassDomains)).put("outboundTag", "direct"))
        }
        rules.put(JSONObject().put("type", "field").put("ip", JSONArray().put("geoip:private")).put("outboundTag", "direct"))

        return JSONObject()
            .put("log", JSONObject().put("loglevel", "warning"))
            .put("stats", JSONObject())
            .put(
                "policy", JSONObject().put(
                    "system", JSONObject().put("statsOutboundUplink", true).put("statsOutboundDownlink", true)
                )
            )
            .put(
                "inbounds", JSONArray().put(
                    JSONObject()
                        .put("tag", "socks")
                        .put("listen", "127.0.0.1")
                        .put("port", socksPort)
                        .put("protocol", "socks")
                        .put("settings", JSONObject().put("auth", "noauth").put("udp", true))
                        .put("sniffing", JSONObject().put("enabled", true).put("destOverride", JSONArray().put("http").put("tls")))
                )
            )
            .put(
                "outbounds", JSONArray()
                    .put(proxy)
                    .put(JSONObject().put("tag", "direct").put("protocol", "freedom"))
                    .put(JSONObject().put("tag", "block").put("protocol", "blackhole"))
            )
            .put("routing", JSONObject().put("domainStrategy", "IPIfNonMatch").put("rules", rules))
            .put("dns", JSONObject().put("servers", JSONArray().put("1.1.1.1").put("8.8.8.8")))
            .toString()
    }

    /**
     * Time in ms to open a TCP connection to the server, or -1 when it can't be reached within 5 s.
     */
    suspend fun measureServerLatency(server: VlessServer): Long = withContext(Dispatchers.IO) {
        try {
            Socket().use { socket ->
                val start = System.currentTimeMillis()
                socket.connect(InetSocketAddress(server.address, server.port), 5000)
                maxOf(1L, System.currentTimeMillis() - start)
            }
        } catch (e: Exception) {
            -1L
        }
    }

    private fun bypassDomains(bypass: BypassSettings): List<String> {
        val domains = ArrayList<String>()
        if (bypass.telegram) domains += listOf("domain:telegram.org", "domain:t.me", "domain:telegram.me")
        if (bypass.whatsapp) domains += listOf("domain:whatsapp.com", "domain:whatsapp.net")
        if (bypass.viber) domains += listOf("domain:viber.com")
        if (bypass.signal) domains += listOf("domain:signal.org")
        if (bypass.discord) domains += listOf("domain:discord.com", "domain:discord.gg", "domain:discordapp.com")
        if (bypass.skype) domains += listOf("domain:skype.com")
        if (bypass.max) domains += listOf("domain:max.ru")
        if (bypass.sberbank) domains += listOf("domain:sberbank.ru")
        if (bypass.tinkoff) domains += listOf("domain:tinkoff.ru", "domain:tbank.ru")
        // The flag is stored under the setting "bypass_vtb".
        if (bypass.mts) domains += listOf("domain:vtb.ru")
        if (bypass.alfabank) domains += listOf("domain:alfabank.ru")
        if (bypass.gosuslugi) domains += listOf("domain:gosuslugi.ru")
        if (bypass.nalog) domains += listOf("domain:nalog.ru", "domain:nalog.gov.ru")
        return domains
    }

    private fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8)
}
