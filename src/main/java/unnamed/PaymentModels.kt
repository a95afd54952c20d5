package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Why a payment request failed; the payment classes also call it ErrorType. */
enum class PaymentErrorType {
    NETWORK_ERROR,
    TIMEOUT,
    SERVER_ERROR,
    PARSE_ERROR,
    VALIDATION_ERROR,
    PLAN_INACTIVE,
    PROMO_NOT_FOUND,
    PROMO_EXPIRED,
    PROMO_MAX_USES,
    PROMO_USER_LIMIT,
    PROMO_WRONG_PLAN,
    CRYPTO_UNAVAILABLE,
    FIAT_UNAVAILABLE,
    UNKNOWN,
}

typealias ErrorType = PaymentErrorType

/** How the chosen method pays: CRYPTO prices in USDT, FIAT in roubles. */
enum class PaymentMethodType {
    CRYPTO,
    FIAT,
}


// ---------------------------------------------------------------- backend bodies

/** A subscription plan of GET /api/plans (PlanInfo in the Kotlin files). */
@Serializable
data class Plan(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val days: Int,
    @JvmField @SerialName("price_rub") val priceRub: Double,
    @JvmField @SerialName("price_usdt") val priceUsdt: Double,
    @JvmField val savings: Double = 0.0,
) {
    /** What a plan card shows as its title. */
    val displayName: String get() = name

    /** The price a plan card shows. */
    val displayPrice: String get() = "${priceRub.toInt()} ₽"

    /** What picking this plan hands on: its id as text. */
    val value: String get() = id.toString()
}

typealias PlanInfo = Plan

/** Body of POST /api/payments/create. */
@Serializable
data class PaymentRequest(
    @SerialName("plan_id") val planId: Int,
    @SerialName("payment_method") val paymentMethod: String,
    @SerialName("promo_code") val promoCode: String?,
)

/** Success body of POST /api/payments/create. */
@Serializable
class CreatePaymentResponse(
    @JvmField val success: Boolean,
    @JvmField @SerialName("payment_id") val paymentId: Int = 0,
    @JvmField @SerialName("payment_url") val paymentUrl: String = "",
    @JvmField @SerialName("expires_at") val expiresAt: String = "",
    @JvmField val status: String? = null,
)

/** Error body (400) of POST /api/payments/create. */
@Serializable
class PaymentErrorResponse(
    @JvmField val error: String? = null,
    @JvmField val message: String? = null,
)

/** The promo code a payment used. */
@Serializable
data class PromoInfo(
    @JvmField val code: String,
    @JvmField @SerialName("discount_percent") val discountPercent: Int? = null,
)

/** One payment as GET /api/payments/history and /api/payments/{id}/status give it. */
@Serializable
class PaymentRecord(
    @JvmField val id: Int,
    @JvmField val status: String,
    @JvmField @SerialName("plan_name") val planName: String? = null,
    @JvmField val amount: Double,
    @JvmField val currency: String,
    @JvmField @SerialName("payment_method") val paymentMethod: String,
    @JvmField @SerialName("created_at") val createdAt: String,
    @JvmField @SerialName("paid_at") val paidAt: String? = null,
    @JvmField @SerialName("payment_url") val paymentUrl: String? = null,
    @JvmField val promo: PromoInfo? = null,
)

/** Body of GET /api/payments/history. */
@Serializable
class PaymentHistoryResponse(
    @JvmField val success: Boolean,
    @JvmField val payments: List<PaymentRecord> = emptyList(),
)

/** One group of payment methods (crypto or fiat). */
@Serializable
class PaymentMethodGroup(
    @JvmField val title: String? = null,
    @JvmField val methods: List<String>? = null,
)

@Serializable
class PaymentMethodsData(
    @JvmField val crypto: PaymentMethodGroup? = null,
    @JvmField val fiat: PaymentMethodGroup? = null,
)

/** Body of GET /api/payments/methods. */
@Serializable
class PaymentMethodsResponse(
    @JvmField val success: Boolean,
    @JvmField val data: PaymentMethodsData? = null,
)

// ---------------------------------------------------------------- results

/** The payment methods the plans screen offers. */
data class PaymentMethods(
    val cryptoMethods: List<String> = emptyList(),
    val cryptoTitle: String = "",
    val fiatMethods: List<String> = emptyList(),
    val fiatTitle: String = "",
)

/**
 * Outcome of creating a payment: [PaymentSuccess], [PromoCodeFailure], [PaymentValidationFailed],
 * [PaymentFailure], [Unauthorized] or [RateLimited].
 */
abstract class PaymentResult {
    object Unauthorized : PaymentResult()

    object RateLimited : PaymentResult()
}

/** The backend rejected the promo code; code is its error code (promo_...). */
class PromoCodeFailure(@JvmField val code: String, @JvmField val message: String) : PaymentResult()

class PaymentValidationFailed(@JvmField val errors: Map<String, List<String>>) : PaymentResult()

class PaymentFailure(@JvmField val message: String, @JvmField val type: PaymentErrorType) : PaymentResult()

typealias PaymentError = PaymentFailure

/**
 * Outcome of the payment history request: [PaymentHistoryLoaded], [ErrorResult] or
 * [PaymentHistoryUnauthorized].
 */
interface PaymentHistoryResult

/** Outcome of the payment methods request: [PaymentMethodsLoaded], [ErrorResult] or [Unauthorized]. */
interface PaymentMethodsResult {
    object Unauthorized : PaymentMethodsResult
}

/** Base of the error result that the payment history and methods requests share. */
abstract class OperationResult : PaymentHistoryResult, PaymentMethodsResult

class PaymentHistoryLoaded(@JvmField val payments: List<PaymentHistoryItem>) : PaymentHistoryResult

typealias PaymentHistorySuccess = PaymentHistoryLoaded

object PaymentHistoryUnauthorized : PaymentHistoryResult

class PaymentMethodsLoaded(@JvmField val methods: PaymentMethods) : PaymentMethodsResult

/** Outcome of the payment status request: [PaymentStatusLoaded] or [PaymentStatusFailure]. */
abstract class PaymentStatusResult

class PaymentStatusLoaded(
    @JvmField val id: Int,
    @JvmField val status: PaymentStatus,
    @JvmField val planName: String?,
    @JvmField val amount: Double,
    @JvmField val currency: String,
    @JvmField val paymentMethod: String,
    @JvmField val createdAt: String,
    @JvmField val paidAt: String?,
    @JvmField val paymentUrl: String?,
    @JvmField val promo: PromoInfo?,
) : PaymentStatusResult()

class PaymentStatusFailure(@JvmField val message: String, @JvmField val type: PaymentErrorType) : PaymentStatusResult()

/** Outcome of the plans request: [PlansLoaded] or [PlansFailure]. */
abstract class PlansResult

class PlansLoaded(@JvmField val plans: List<Plan>, @JvmField val supportedCrypto: List<String>) : PlansResult()

class PlansFailure(@JvmField val message: String, @JvmField val type: PaymentErrorType) : PlansResult()

// ---------------------------------------------------------------- screen states

/** One payment of the history screen (ItemState in the Kotlin files). */
data class PaymentHistoryItem @JvmOverloads constructor(
    @JvmField val id: Int,
    @JvmField val status: PaymentStatus,
    @JvmField val planName: String?,
    @JvmField val amount: Double,
    @JvmField val currency: String,
    @JvmField val method: String,
    @JvmField val createdAt: String,
    @JvmField val paidAt: String?,
    @JvmField val paymentUrl: String?,
    @JvmField val promoCode: String?,
    @JvmField val discountPercent: Int?,
    @JvmField val durationDays: Int? = null,
)

typealias ItemState = PaymentHistoryItem

/** State of the plans screen (screen 12); SubscriptionUiState in the Kotlin files. */
data class PlansUiState(
    @JvmField val plans: List<Plan> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val selectedPlanId: Int? = null,
    @JvmField val paymentMethods: PaymentMethods = PaymentMethods(),
    @JvmField val supportedCrypto: List<String> = emptyList(),
    @JvmField val showShimmer: Boolean = false,
    @JvmField val selectedPaymentMethodId: String = "USDT",
    @JvmField val paymentMethodType: PaymentMethodType = PaymentMethodType.CRYPTO,
    @JvmField val promoCode: String = "",
    @JvmField val promoApplied: Boolean = false,
    @JvmField val appliedPromo: String? = null,
    @JvmField val promoError: String? = null,
    @JvmField val isSubmitting: Boolean = false,
)

typealias SubscriptionUiState = PlansUiState

/** State of the payment history screen (screen 14). */
data class ServerDetailState(
    @JvmField val paymentHistory: List<PaymentHistoryItem> = emptyList(),
    @JvmField val isLoading: Boolean = false,
    @JvmField val errorMessage: String? = null,
)
