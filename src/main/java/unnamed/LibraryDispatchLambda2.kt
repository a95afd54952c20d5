package unnamed

/**
 * Library bodies that the first commit held as kinds 3 and 7 of DispatchLambda2 (whose app kinds,
 * the application's ConnectivityManager, VpnManager's set-up and the profile prefs, build without
 * them): a plugin serializer's enum descriptor and a buffered source read to its end. They need
 * internals (NetworkRequest as an enum serializer, a one-argument GeneratedSerialDescriptor,
 * MessageDigest as a buffered source) that stand nowhere in the tree, so this file stays out of the
 * build (README).
 */
class LibraryDispatchLambda2(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            3 -> {
                val serial = target as NetworkRequest
                val values = serial.values
                val desc = GeneratedSerialDescriptor(values.size)
                for (value in values) {
                    desc.addElement(value.name, false)
                }
                return desc
            }
            7 -> {
                val buffered = target as MessageDigest
                val binary = buffered.source
                val text = buffered.readAll(binary)
                return text
            }
            else -> throw UnsupportedOperationException("kind $kind")
        }
    }
}
