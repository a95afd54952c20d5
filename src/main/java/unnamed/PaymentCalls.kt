package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The payment history of the signed-in account (GET /api/payments/history, on the IO dispatcher);
 * [PaymentHistoryUnauthorized] when no token is stored.
 */
suspend fun PaymentRepository.loadSession(): PaymentHistoryResult =
    suspendCoroutineUninterceptedOrReturn<Any?> { PaymentRepository.getHistory(this, it) } as PaymentHistoryResult

/**
 * Creates a payment (POST /api/payments/create, PaymentTaskSuspendLambda label 6): [promoCode]
 * carries the payment method and [promoFilter] the applied promo code, if any. The request blocks
 * the calling thread.
 */
suspend fun PaymentRepository.createPayment(planId: Int, promoCode: String, promoFilter: String?, token: String): PaymentResult =
    PaymentTaskSuspendLambda(this, planId, promoCode, promoFilter, token).invoke(null) as PaymentResult
