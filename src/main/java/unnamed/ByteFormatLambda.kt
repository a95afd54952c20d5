package unnamed

/** Formats one byte as two lowercase hex digits (the dump of a packet header). */
class ByteFormatLambda(private val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = String.format("%02x", b)
}
