/*
 * Loads the payment history into a Compose state holder: the extension sets the loading flag, asks
 * the activity's payment manager for the session's history, and writes one of three outcomes
 * (success, error, unauthorized) back into that same holder. PaymentLoadCoroutine is a suspend
 * lambda object that only forwards its holder to that function, so the coroutine that runs it
 * drives the whole update.
 */
package com.tordalix.app

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ErrorResult
import unnamed.PaymentHistorySuccess
import unnamed.PaymentHistoryUnauthorized
import unnamed.ServerDetailState
import unnamed.loadSession

private suspend fun MainActivity.loadPaymentHistory(
        serverState: MutableState<ServerDetailState>
    ) {
        // The flag is set before the suspending call so the UI can show the load in progress; copy
        // keeps the current history and error until the result arrives.
        serverState.value = serverState.value.copy(isLoading = true)

        val paymentManager = paymentManager
        when (val result = paymentManager.loadSession()) {
            is PaymentHistorySuccess -> {
                // Success builds a fresh state rather than a copy, so an earlier error message is
                // dropped together with the old history.
                serverState.value =
                        ServerDetailState(
                                paymentHistory = result.payments,
                                isLoading = false,
                                errorMessage = null
                        )
            }
            is ErrorResult -> {
                // Failures keep the previously shown history and only clear the loading flag and
                // set the message.
                serverState.value =
                        serverState.value.copy(isLoading = false, errorMessage = result.message)
            }
            is PaymentHistoryUnauthorized -> {
                serverState.value =
                        serverState.value.copy(
                                isLoading = false,
                                errorMessage = getString(R.string.error_unauthorized)
                        )
            }
        }
    }

/** Loads the payment history when the history screen (screen 14) opens ([loadPaymentHistory]). */
class PaymentLoadCoroutine(
    private val activity: MainActivity,
    private val serverState: MutableState<ServerDetailState>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the load runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadPaymentHistory(serverState)
    }
}
