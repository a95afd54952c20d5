package unnamed

import androidx.compose.runtime.MutableState
import com.tordalix.app.MainActivity
import com.tordalix.app.data.analytics.AnalyticsEvent

/**
 * Kind 0: the update download finished; the APK at the given path is ready to install (the update
 * dialog's download state). Kind 1: a plan was picked on the plans screen (its id as text).
 */
class ServerLambda(
    private val activity: MainActivity,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : SuccessCallback, (Any?) -> kotlin.Unit {
    override fun onSuccess(result: Any?) = invoke(result)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> state.value = DownloadState.ReadyToInstall(value as String)
            else -> {
                val plans = state.value as PlansUiState
                val planId = (value as String).toIntOrNull()
                state.value = plans.copy(selectedPlanId = planId)
                if (planId != null) {
                    activity.analyticsManager.logEvent(
                        AnalyticsEvent.Payment.PlanSelected(planId, plans.plans.firstOrNull { it.id == planId }?.name),
                    )
                }
            }
        }
    }
}
