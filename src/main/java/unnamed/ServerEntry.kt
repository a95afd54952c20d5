package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException

/**
 * One row of the backend's server list (`com.tordalix.app.data.ServerListItem`); read and written
 * by ServerListItemSerializer. `type` is "primary" or "safe".
 */
data class ServerEntry(
    @JvmField val id: Int,
    @JvmField val countryCode: String,
    @JvmField val countryName: String? = null,
    @JvmField val name: String? = null,
    @JvmField val type: String? = null,
    @JvmField val isCurrent: Boolean = false,
    @JvmField val isPrimary: Boolean = false,
) {
    /**
     * The serializer's constructor: bit n of mask is set when element n was read; id and
     * country_code (bits 0 and 1) are required.
     */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    constructor(
        mask: Int,
        id: Int,
        countryCode: String?,
        countryName: String?,
        name: String?,
        type: String?,
        isCurrent: Boolean,
        isPrimary: Boolean,
    ) : this(
        id,
        if (mask and 3 == 3 && countryCode != null) countryCode else throw MissingFieldException(
            listOfNotNull("id".takeIf { mask and 1 == 0 }, "country_code".takeIf { mask and 2 == 0 }),
            "com.tordalix.app.data.ServerListItem",
        ),
        countryName,
        name,
        type,
        isCurrent,
        isPrimary,
    )

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ServerEntry> = ServerListItemSerializer.INSTANCE as KSerializer<ServerEntry>
    }
}
