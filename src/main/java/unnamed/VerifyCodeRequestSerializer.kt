/*
 * Writes and reads the verify-code request as a structure of two string elements, email at index 0
 * and code at index 1. serialize writes both in that order; deserialize loops over whatever
 * indices the decoder reports and hands a presence mask to the constructor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Serializer of VerifyCodeRequest, the body of POST /api/password/verify-code: {email, code}. */
object VerifyCodeRequestSerializer : KSerializer<VerifyCodeRequest> {
    /**
     * The element order here fixes the indices used below.
     */
    override val descriptor = buildClassSerialDescriptor("com.tordalix.app.data.auth.VerifyCodeRequest") {
        element<String>("email")
        element<String>("code")
    }

    override fun serialize(encoder: Encoder, value: VerifyCodeRequest) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.email)
        encodeStringElement(descriptor, 1, value.code)
    }

    override fun deserialize(decoder: Decoder): VerifyCodeRequest = decoder.decodeStructure(descriptor) {
        // Bit 1 marks email and bit 2 marks code; only code present gives 2.
        var seen = 0
        var email: String? = null
        var code: String? = null
        while (true) {
            // Elements may arrive in any order or not at all; any index outside 0 and 1 throws.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { email = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { code = decodeStringElement(descriptor, 1); seen = seen or 2 }
                else -> throw SerializationException("Unknown element index $index")
            }
        }
        // The constructor gets the mask, so it decides what a missing element means.
        VerifyCodeRequest(seen, email, code)
    }
}
