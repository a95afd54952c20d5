/*
 * Reloads the payment history into a Compose state holder with the same steps as the load above:
 * mark loading, call loadSession on the activity's payment manager, then write success, error or
 * unauthorized into the holder. Because it is internal rather than private, other code in this
 * module can call it directly, without a coroutine object.
 */
package com.tordalix.app

import androidx.compose.runtime.MutableState
import unnamed.ErrorResult
import unnamed.PaymentHistorySuccess
import unnamed.PaymentHistoryUnauthorized
import unnamed.ServerDetailState
import unnamed.loadSession

internal suspend fun MainActivity.refreshPaymentHistory(serverState: MutableState<ServerDetailState>) {
        serverState.value = serverState.value.copy(isLoading = true)

        val paymentManager = paymentManager
        when (val result = paymentManager.loadSession()) {
            is PaymentHistorySuccess -> {
                // A new state replaces the old one on success, clearing any previous error.
                serverState.value =
                        ServerDetailState(
                                paymentHistory = result.payments,
                                isLoading = false,
                                errorMessage = null
                        )
            }
            is ErrorResult -> {
                serverState.value =
                        serverState.value.copy(isLoading = false, errorMessage = result.message)
            }
            is PaymentHistoryUnauthorized -> {
                // The unauthorized message comes from resources, and the old history stays visible
                // beneath it.
                serverState.value =
                        serverState.value.copy(
                                isLoading = false,
                                errorMessage = getString(R.string.error_unauthorized)
                        )
            }
        }
    }
