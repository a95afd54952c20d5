package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * Bodies of the server requests as ServerSwitchManager's parsers (ResponseParser) read them.
 * Fields are @JvmField so the Java parser reads them directly.
 */

/** One server as the backend describes it: `config` is its VLESS URI. */
@Serializable
class ServerInfo(
    @JvmField @SerialName("server_id") val serverId: Int,
    @JvmField @SerialName("country_code") val countryCode: String,
    @JvmField @SerialName("country_name") val countryName: String? = null,
    @JvmField @SerialName("server_type") val serverType: String? = null,
    @JvmField val config: String? = null,
)

/** 200 of connect. */
@Serializable
class ConnectResponse(
    @JvmField val success: Boolean = false,
    @JvmField val server: ServerInfo? = null,
)

/** 200 of switch, request-switch, safe and primary. */
@Serializable
class VlessResponse(
    @JvmField val success: Boolean = false,
    @JvmField val server: ServerInfo? = null,
    @JvmField @SerialName("vless_uri") val vlessUri: String? = null,
    @JvmField @SerialName("server_type") val fallbackServerType: String? = null,
    @JvmField @SerialName("can_return_to_primary") val canReturnToPrimary: Boolean? = null,
)

/** 503 no_servers_available. */
@Serializable
class TimeoutResponse(
    @JvmField @SerialName("retry_after_seconds") val timeoutSeconds: Int? = null,
)

/** 429 rate_limited. */
@Serializable
class RetryDelayResponse(
    @JvmField @SerialName("retry_after_seconds") val retryDelaySeconds: Int? = null,
)

/** 200 of report-failure. */
@Serializable
class FailureResponse(
    @JvmField val success: Boolean = false,
    @JvmField @SerialName("error_type") val errorType: String? = null,
    @JvmField val reason: String? = null,
)
