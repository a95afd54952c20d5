package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Kind 4: a payment method was picked on the plans screen (its id and whether it is crypto or fiat).
 * Kind 16: the log-in card's password visibility toggle (a trailing icon; state holds the Boolean).
 */
class DialogContent(private val state: MutableState<Any?>, private val kind: Int) : (Any?, Any?) -> kotlin.Unit {
    override fun invoke(method: Any?, type: Any?) {
        if (kind == 16) {
            val content: @Composable () -> Unit = {
                val visible = state.value as Boolean
                IconButton(onClick = { state.value = !visible }) {
                    Icon(if (visible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, null)
                }
            }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(method as Composer, 1)
            return
        }
        val plans = state.value as PlansUiState
        state.value = plans.copy(selectedPaymentMethodId = method as String, paymentMethodType = type as PaymentMethodType)
    }
}
