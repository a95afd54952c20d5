package unnamed

import androidx.compose.runtime.MutableState

/** Kind 4: a payment method was picked on the plans screen (its id and whether it is crypto or fiat). */
class DialogContent(private val state: MutableState<Any?>, private val kind: Int) : (Any?, Any?) -> kotlin.Unit {
    override fun invoke(method: Any?, type: Any?) {
        val plans = state.value as PlansUiState
        state.value = plans.copy(selectedPaymentMethodId = method as String, paymentMethodType = type as PaymentMethodType)
    }
}
