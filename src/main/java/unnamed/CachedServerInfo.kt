package unnamed

/**
 * The device's current server as AuthRepository keeps it (id 0 when it was derived from a stored
 * URI). The same record is also named SelectedServer (VpnManager) and TargetVerifyEntry (the
 * SERVER_CHANGED receiver); those callers use this class.
 */
data class CachedServerInfo(
    @JvmField val serverId: Int,
    @JvmField val countryCode: String,
    @JvmField val countryName: String,
)
