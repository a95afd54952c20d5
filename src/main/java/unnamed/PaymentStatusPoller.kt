/*
 * Polls a supplied status source until the payment reaches an end state. It reports completion
 * through onConfirmed, or a failure or expiry through onStatus, once, and then returns.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PaymentStatusPoller(
    private val mode: Int,
    private val statusProvider: suspend () -> PaymentStatus?,
    private val onConfirmed: () -> Unit,
    private val onStatus: (PaymentStatus) -> Unit,
) {
    // Checks the payment status every 10 seconds until it succeeds, fails or expires.
    suspend fun poll(scope: CoroutineScope) {
        while (scope.isActive) {
            // The wait comes before each check, so the first query happens 10 seconds after
            // polling starts. Cancelling the calling coroutine also ends this wait with an
            // exception.
            delay(10000L)
            val status = statusProvider()
            when (status) {
                PaymentStatus.COMPLETED -> {
                    onConfirmed()
                    return
                }
                PaymentStatus.FAILED,
                PaymentStatus.EXPIRED,
                -> {
                    onStatus(status)
                    return
                }
                PaymentStatus.CONFIRMING -> {
                    Log.d("PaymentWebViewScreen", "Payment confirming, waiting...")
                }
                // A pending status or a null reply from the provider just keeps polling.
                PaymentStatus.PENDING, null -> {
                }
            }
        }
    }
}
