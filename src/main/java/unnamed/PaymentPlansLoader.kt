package unnamed

import androidx.compose.runtime.MutableState
import com.tordalix.app.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the plans screen (screen 12) when it opens: the plans and the crypto methods they name
 * (GET /api/plans), then the payment methods (GET /api/payments/methods, signed in only). The
 * method list shows a placeholder (showShimmer) until its answer is in.
 */
class PaymentPlansLoader(
    private val activity: MainActivity,
    private val plansState: MutableState<PlansUiState>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        plansState.value = plansState.value.copy(isLoading = true, showShimmer = true)
        val repository = activity.paymentManager
        when (val plans = repository.fetchPlans()) {
            // An error shown beside listed plans (a failed payment's, ServerListClick) stays; one
            // of a load that listed none goes.
            is PlansLoaded -> plansState.value = plansState.value.copy(
                plans = plans.plans,
                supportedCrypto = plans.supportedCrypto,
                isLoading = false,
                errorMessage = plansState.value.errorMessage.takeIf { plansState.value.plans.isNotEmpty() },
            )
            is PlansFailure -> plansState.value = plansState.value.copy(isLoading = false, errorMessage = plans.message)
        }
        val token = repository.tokenStore.getToken()
        val methods = if (token == null) PaymentMethodsResult.Unauthorized else repository.fetchPaymentMethods(token)
        plansState.value = if (methods is PaymentMethodsLoaded) {
            plansState.value.copy(paymentMethods = methods.methods, showShimmer = false)
        } else {
            plansState.value.copy(showShimmer = false)
        }
    }
}
