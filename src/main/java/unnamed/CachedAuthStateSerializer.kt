/*
 * Writes and reads CachedAuthState as a structure of nine named elements by hand. The descriptor
 * fixes each element's name, index and nullability. serialize hands all nine elements to the
 * encoder in index order. deserialize takes elements in whatever order the decoder reports them
 * and builds a bitmask of the indices it read. That mask goes with the values to CachedAuthState's
 * constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of CachedAuthState: the first six elements are required, user_email, auth_provider
 * and last_updated may be missing (CachedAuthState's serializer constructor fills them).
 */
object CachedAuthStateSerializer : KSerializer<CachedAuthState> {
    /**
     * One nullable String serializer, shared by the six String? elements so that encoding and
     * decoding use the same one for each.
     */
    private val optionalString = String.serializer().nullable

    /**
     * The order of elements here fixes the indices 0 to 8 that serialize and deserialize use by
     * number, so adding or moving an element means renumbering both.
     */
    override val descriptor = buildClassSerialDescriptor("com.tordalix.app.data.auth.CachedAuthState") {
        element("access_token", optionalString.descriptor)
        element("days_remaining", Int.serializer().nullable.descriptor)
        element("expires_at", optionalString.descriptor)
        element<Boolean>("is_trial")
        element<Boolean>("is_registered")
        element("vless_uri", optionalString.descriptor)
        // Only these last three are marked optional, so a format may leave them out of its input.
        element("user_email", optionalString.descriptor, isOptional = true)
        element("auth_provider", optionalString.descriptor, isOptional = true)
        element<Long>("last_updated", isOptional = true)
    }

    /**
     * Passes all nine elements to the encoder in index order, nulls included.
     */
    override fun serialize(encoder: Encoder, value: CachedAuthState) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, optionalString, value.accessToken)
        encodeNullableSerializableElement(descriptor, 1, Int.serializer().nullable, value.daysRemaining)
        encodeNullableSerializableElement(descriptor, 2, optionalString, value.expiresAt)
        encodeBooleanElement(descriptor, 3, value.isTrial)
        encodeBooleanElement(descriptor, 4, value.isRegistered)
        encodeNullableSerializableElement(descriptor, 5, optionalString, value.vlessUri)
        encodeNullableSerializableElement(descriptor, 6, optionalString, value.userEmail)
        encodeNullableSerializableElement(descriptor, 7, optionalString, value.authProvider)
        encodeLongElement(descriptor, 8, value.lastUpdated)
    }

    /**
     * Elements may arrive in any order, and each one overwrites its variable, so a repeated key
     * keeps its last value.
     */
    override fun deserialize(decoder: Decoder): CachedAuthState = decoder.decodeStructure(descriptor) {
        var seen = 0
        var token: String? = null
        var days: Int? = null
        var expires: String? = null
        var trial = false
        var registered = false
        var vless: String? = null
        var email: String? = null
        var provider: String? = null
        // When an element never arrives, its default stands: null, false, or 0L for last_updated.
        var updated = 0L
        while (true) {
            val index = decodeElementIndex(descriptor)
            // DECODE_DONE ends the loop, and any index outside 0 to 8 falls to the else branch and
            // throws SerializationException.
            if (index == CompositeDecoder.DECODE_DONE) break
            when (index) {
                0 -> token = decodeNullableSerializableElement(descriptor, 0, optionalString)
                1 -> days = decodeNullableSerializableElement(descriptor, 1, Int.serializer().nullable)
                2 -> expires = decodeNullableSerializableElement(descriptor, 2, optionalString)
                3 -> trial = decodeBooleanElement(descriptor, 3)
                4 -> registered = decodeBooleanElement(descriptor, 4)
                5 -> vless = decodeNullableSerializableElement(descriptor, 5, optionalString)
                6 -> email = decodeNullableSerializableElement(descriptor, 6, optionalString)
                7 -> provider = decodeNullableSerializableElement(descriptor, 7, optionalString)
                8 -> updated = decodeLongElement(descriptor, 8)
                else -> throw SerializationException("Unknown element index $index")
            }
            // Sets one bit for each index read; for example, indices 0 to 5 plus last_updated
            // (index 8) give 63 + 256 = 319.
            seen = seen or (1 shl index)
        }
        // The mask goes first, then the values in descriptor order.
        CachedAuthState(seen, token, days, expires, trial, registered, vless, email, provider, updated)
    }
}
