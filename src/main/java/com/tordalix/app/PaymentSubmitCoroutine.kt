/*
 * Starts a payment for a chosen plan and routes the outcome into the plans screen's state and the
 * payment page's holders. submitPayment marks the form as submitting, reads the selected payment
 * method and any applied promo code, and calls createPayment on the IO dispatcher only when a
 * token is stored. Success fills the payment id, expiry, provider, URL and a pending status, logs
 * an analytics event and switches the screen to the payment web view. Each failure clears the
 * submitting flag and sets an error, or a promo error. PaymentSubmitCoroutine carries those
 * holders and forwards them.
 */
package com.tordalix.app

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.tordalix.app.data.analytics.AnalyticsEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LoginScreenState
import unnamed.PaymentFailure
import unnamed.PaymentResult
import unnamed.PaymentSuccess
import unnamed.PaymentValidationFailed
import unnamed.PromoCodeFailure
import unnamed.createPayment
import unnamed.PaymentStatus
import unnamed.PlansUiState

private suspend fun MainActivity.submitPayment(
        planId: Int,
        plansUiState: MutableState<PlansUiState>,
        paymentUrl: MutableState<String?>,
        paymentId: MutableIntState,
        expiresAt: MutableState<String?>,
        provider: MutableState<String?>,
        paymentStatus: MutableState<PaymentStatus>,
        screenState: MutableState<LoginScreenState>
    ) {
        // Clearing errorMessage here means a message from an earlier attempt disappears as soon as
        // a new attempt starts.
        plansUiState.value = plansUiState.value.copy(isSubmitting = true, errorMessage = null)

        val paymentManager = paymentManager
        val paymentMethod = plansUiState.value.selectedPaymentMethodId
        // The promo is sent only while promoApplied is true; a code that was typed but not applied
        // is sent as null.
        val promoCode =
                if (plansUiState.value.promoApplied) plansUiState.value.appliedPromo else null
        val token = paymentManager.tokenStore.getToken()

        // With no stored token the network call is skipped and the result becomes Unauthorized,
        // ending in the same branch as a rejection from the server.
        val result =
                if (token == null) {
                    PaymentResult.Unauthorized
                } else {
                    // Only createPayment runs on the IO dispatcher; the state writes below happen
                    // back on the calling context.
                    withContext(Dispatchers.IO) {
                        paymentManager.createPayment(
                                planId = planId,
                                paymentMethod = paymentMethod,
                                promoCode = promoCode,
                                token = token
                        )
                    }
                }

        when (result) {
            is PaymentSuccess -> {
                // The payment holders are filled before screenState changes, so the web view
                // screen finds id, expiry, provider and URL already set.
                paymentId.intValue = result.paymentId
                expiresAt.value = result.expiresAt
                provider.value = result.provider
                paymentUrl.value = result.paymentUrl
                paymentStatus.value = PaymentStatus.PENDING
                plansUiState.value = plansUiState.value.copy(isSubmitting = false)
                // selectedPaymentMethodId is read after the copy, which keeps it, so the event
                // logs the same method that was sent.
                analyticsManager.logEvent(
                        AnalyticsEvent.Payment.PaymentInitiated(
                                planId,
                                plansUiState.value.selectedPaymentMethodId,
                                result.provider
                        )
                )
                screenState.value = LoginScreenState.PAYMENT_WEBVIEW
            }
            is PromoCodeFailure -> {
                // Known server codes map to their own strings; any other code falls through to
                // promo_error_unknown.
                val message =
                        when (result.code) {
                            "promo_wrong_plan" -> getString(R.string.promo_error_wrong_plan)
                            "promo_expired" -> getString(R.string.promo_error_expired)
                            "promo_not_found" -> getString(R.string.promo_error_not_found)
                            "promo_user_limit" -> getString(R.string.promo_error_user_limit)
                            "promo_max_uses_reached" -> getString(R.string.promo_error_max_uses)
                            else -> getString(R.string.promo_error_unknown)
                        }
                analyticsManager.logEvent(AnalyticsEvent.Payment.PromoCodeFailed(result.code))
                // A promo failure unapplies the code and puts the message in promoError, leaving
                // errorMessage as it was cleared at the start.
                plansUiState.value =
                        plansUiState.value.copy(
                                promoApplied = false,
                                promoError = message,
                                isSubmitting = false
                        )
            }
            is PaymentValidationFailed -> {
                // First message of any field, or a generic one
                val message = result.errors.values.flatten().firstOrNull() ?: "Validation error"
                // For errors {"plan": ["a", "b"], "method": ["c"]}, flatten follows the map's
                // iteration order, so "a" is shown; a map with no messages gives the literal
                // fallback.
                plansUiState.value =
                        plansUiState.value.copy(isSubmitting = false, errorMessage = message)
            }
            is PaymentResult.Unauthorized -> {
                plansUiState.value =
                        plansUiState.value.copy(
                                isSubmitting = false,
                                errorMessage = getString(R.string.error_unauthorized)
                        )
            }
            is PaymentResult.RateLimited -> {
                plansUiState.value =
                        plansUiState.value.copy(
                                isSubmitting = false,
                                errorMessage = getString(R.string.error_rate_limited)
                        )
            }
            is PaymentFailure -> {
                // Any other failure shows the message carried by the result as given.
                plansUiState.value =
                        plansUiState.value.copy(isSubmitting = false, errorMessage = result.message)
            }
        }
    }

/**
 * Pays for the plan the plans screen has selected ([submitPayment]); LaunchConnectionAction starts
 * it with the payment page's holders (URL, id, expiry, provider, status) and the screen holder.
 */
class PaymentSubmitCoroutine(
    private val activity: MainActivity,
    private val planId: Int,
    private val plansUiState: MutableState<PlansUiState>,
    private val paymentUrl: MutableState<String?>,
    private val paymentId: MutableIntState,
    private val expiresAt: MutableState<String?>,
    private val provider: MutableState<String?>,
    private val paymentStatus: MutableState<PaymentStatus>,
    private val screenState: MutableState<LoginScreenState>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the submit runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.submitPayment(planId, plansUiState, paymentUrl, paymentId, expiresAt, provider, paymentStatus, screenState)
    }
}
