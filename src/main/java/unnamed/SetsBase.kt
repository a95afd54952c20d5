@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalUuidApi::class)

package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.formatBytesInto

/**
 * Stands for kotlin.uuid's internal `Long.formatBytesInto(dst, dstOffset, startIndex, endIndex)`
 * (writes bytes startIndex until endIndex of a long as hex into dst): q hands on to it.
 */
object SetsBase {
    @JvmStatic
    fun q(value: Long, dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) =
        value.formatBytesInto(dst, dstOffset, startIndex, endIndex)
}
