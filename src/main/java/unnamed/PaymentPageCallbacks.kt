package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.tordalix.app.MainActivity
import com.tordalix.app.R
import com.tordalix.app.data.analytics.AnalyticsEvent
import com.tordalix.app.refreshPaymentHistory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The payment page's "check status" (kind 1): asks the backend for the payment's status and shows it. */
class ServerSelectCoroutine(
    private val activity: MainActivity,
    private val paymentId: MutableIntState,
    private val paymentStatus: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Any?) -> kotlin.Unit {
    override fun invoke(id: Any?) {
        val requested = (id as? Int) ?: paymentId.intValue
        activity.lifecycleScope.launch {
            val result = activity.paymentManager.fetchPaymentStatus(requested)
            if (result is PaymentStatusLoaded && result.id == paymentId.intValue) {
                paymentStatus.value = result.status
            }
        }
    }
}

/** Clears the payment page's holders (URL, id, expiry). */
private fun clearPayment(url: MutableState<Any?>, id: MutableIntState, description: MutableState<Any?>) {
    url.value = ""
    id.intValue = 0
    description.value = ""
}

/**
 * The payment page reports the payment paid: logged, the plans start over, the subscription and
 * the main screen's auth status are refreshed, and the main screen opens.
 */
class ServerListAction(
    private val activity: MainActivity,
    private val plansState: MutableState<Any?>,
    private val screenState: MutableState<Any?>,
    private val paymentUrl: MutableState<Any?>,
    private val paymentId: MutableIntState,
    private val paymentDescription: MutableState<Any?>,
) : () -> kotlin.Unit {
    override fun invoke() {
        val plans = plansState.value as PlansUiState
        activity.analyticsManager.logEvent(
            AnalyticsEvent.Payment.PaymentCompleted(plans.selectedPlanId ?: 0, plans.selectedPaymentMethodId),
        )
        AppLifecycleTracker.showSuccess(activity.getString(R.string.payment_success))
        plansState.value = PlansUiState()
        clearPayment(paymentUrl, paymentId, paymentDescription)
        activity.connectionViewModel.refreshSubscriptionStatus()
        activity.connectionViewModel.refreshVpnState()
        screenState.value = AppScreen.MAIN
    }
}

/** The payment page reports the payment failed (or expired): logged, and the plans open again with the reason. */
class ServerListClick(
    private val activity: MainActivity,
    private val plansState: MutableState<Any?>,
    private val screenState: MutableState<Any?>,
    private val paymentUrl: MutableState<Any?>,
    private val paymentId: MutableIntState,
    private val paymentDescription: MutableState<Any?>,
) : (Any?) -> kotlin.Unit {
    override fun invoke(reason: Any?) {
        val plans = plansState.value as PlansUiState
        activity.analyticsManager.logEvent(
            AnalyticsEvent.Payment.PaymentFailed(plans.selectedPlanId ?: 0, plans.selectedPaymentMethodId, reason as String?),
        )
        plansState.value = plans.copy(errorMessage = reason, isSubmitting = false)
        clearPayment(paymentUrl, paymentId, paymentDescription)
        screenState.value = AppScreen.SUBSCRIPTION
    }
}

/** Leaving the payment page: kind 0 closes it (back to the plans), kind 1 minimizes it (main screen; the payment stays open). */
class ServerPickerCallback(
    private val screenState: MutableState<Any?>,
    private val paymentUrl: MutableState<Any?>,
    private val paymentId: MutableIntState,
    private val paymentDescription: MutableState<Any?>,
    private val kind: Int,
) : () -> kotlin.Unit {
    override fun invoke() {
        if (kind == 0) {
            clearPayment(paymentUrl, paymentId, paymentDescription)
            screenState.value = AppScreen.SUBSCRIPTION
        } else {
            screenState.value = AppScreen.MAIN
        }
    }
}

/** A payment of the history picked to pay: its page opens again (pending payments carry their URL). */
class ServerStateBinding(
    private val paymentUrl: MutableState<Any?>,
    private val paymentId: MutableIntState,
    private val paymentDescription: MutableState<Any?>,
    private val paymentStatus: MutableState<Any?>,
    private val screenState: MutableState<Any?>,
) : (Any?) -> kotlin.Unit {
    override fun invoke(item: Any?) {
        val payment = item as PaymentHistoryItem
        val url = payment.paymentUrl ?: return
        paymentUrl.value = url
        paymentId.intValue = payment.id
        paymentDescription.value = payment.createdAt
        paymentStatus.value = payment.status
        screenState.value = AppScreen.PAYMENT_WEBVIEW
    }
}

/** Refresh of a history screen: kind 0 the payment history, kind 1 the updates history. */
class LinkActionCallback(
    private val scope: CoroutineScope,
    private val activity: MainActivity,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> kotlin.Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch {
            if (kind == 0) {
                activity.refreshPaymentHistory(state as MutableState<ServerDetailState>)
            } else {
                EffectCoroutine(activity, state as MutableState<BypassDialog>, null, 0).invoke(this)
            }
        }
    }
}
