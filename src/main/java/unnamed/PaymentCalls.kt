package unnamed

import com.tordalix.app.core.ApiConfig
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The payment history of the signed-in account (GET /api/payments/history, on the IO dispatcher);
 * [PaymentHistoryUnauthorized] when no token is stored.
 */
suspend fun PaymentRepository.loadSession(): PaymentHistoryResult =
    suspendCoroutineUninterceptedOrReturn<Any?> { PaymentRepository.getHistory(this, it) } as PaymentHistoryResult

/**
 * Creates a payment (POST /api/payments/create, PaymentTaskSuspendLambda label 6): with the
 * payment method and the applied promo code, if any. The request blocks the calling thread.
 */
suspend fun PaymentRepository.createPayment(planId: Int, paymentMethod: String, promoCode: String?, token: String): PaymentResult =
    PaymentTaskSuspendLambda(this, planId, paymentMethod, promoCode, token).invoke(null) as PaymentResult

/** The payment methods (GET /api/payments/methods, PaymentFetchCoroutine kind 1) on the IO dispatcher. */
suspend fun PaymentRepository.fetchPaymentMethods(token: String): PaymentMethodsResult = withContext(Dispatchers.IO) {
    (PaymentFetchCoroutine(1, null, this@fetchPaymentMethods, token) as suspend CoroutineScope.() -> Any?).invoke(this)
} as PaymentMethodsResult

/** The plans on sale (GET /api/plans), read by parsePlansResponse; on the IO dispatcher. */
suspend fun PaymentRepository.fetchPlans(): PlansResult = withContext(Dispatchers.IO) {
    val (code, body) = try {
        get("/api/plans", null)
    } catch (e: Exception) {
        return@withContext PlansFailure(e.failureMessage(), e.failureType())
    }
    if (code == 200) PaymentRepository.parsePlansResponse(this@fetchPlans, body) else PlansFailure("Server error: $code", PaymentErrorType.SERVER_ERROR)
}

/** One payment's status (GET /api/payments/{id}/status), read by parsePaymentStatusResponse; on the IO dispatcher. */
suspend fun PaymentRepository.fetchPaymentStatus(paymentId: Int): PaymentStatusResult = withContext(Dispatchers.IO) {
    val token = tokenStore.getToken()
        ?: return@withContext PaymentStatusFailure("Unauthorized", PaymentErrorType.UNKNOWN)
    val (code, body) = try {
        get("/api/payments/$paymentId/status", token)
    } catch (e: Exception) {
        return@withContext PaymentStatusFailure(e.failureMessage(), e.failureType())
    }
    if (code == 200) {
        PaymentRepository.parsePaymentStatusResponse(this@fetchPaymentStatus, body)
    } else {
        PaymentStatusFailure("Server error: $code", PaymentErrorType.SERVER_ERROR)
    }
}

/** A GET in the convention of the other payment requests: its status code and body. */
private fun get(path: String, token: String?): Pair<Int, String> {
    val connection = ApiConfig.openConnection(URL(ApiConfig.currentBaseUrl + path))
    try {
        connection.requestMethod = "GET"
        connection.setRequestProperty("Accept", "application/json")
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        connection.connectTimeout = 15_000
        connection.readTimeout = 15_000
        val code = connection.responseCode
        val stream = if (code < 400) connection.inputStream else connection.errorStream
        return code to (stream?.bufferedReader()?.use { it.readText() } ?: "")
    } finally {
        connection.disconnect()
    }
}

private fun Exception.failureMessage(): String = when (this) {
    is SocketTimeoutException -> "Connection timeout"
    is UnknownHostException -> "No internet connection"
    else -> message ?: "Unknown error"
}

private fun Exception.failureType(): PaymentErrorType = when (this) {
    is SocketTimeoutException -> PaymentErrorType.TIMEOUT
    is UnknownHostException -> PaymentErrorType.NETWORK_ERROR
    else -> PaymentErrorType.UNKNOWN
}
