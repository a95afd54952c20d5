package unnamed

import kotlinx.serialization.Serializable

/** How one connection attempt on a server ended (AttemptResult is this enum under another name). */
@Serializable
enum class ConnectionResult2 {
    SUCCESS,
    FAILED,
}

/** One connection attempt, as ServerAttemptStore keeps the last ten in prefs. */
@Serializable
class ServerAttempt(
    val serverId: Int,
    val countryCode: String,
    val timestamp: Long,
    val result: ConnectionResult2,
    val message: String? = null,
)
