package unnamed

/** A payment history card's tap: hands the card's payment on to the history screen's onAction. */
class ItemCallback(private val onConfirm: (Any?) -> Any?, private val item: Any?) : () -> Any? {
    override fun invoke(): Any? = onConfirm(item)
}
