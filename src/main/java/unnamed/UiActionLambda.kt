/*
 * Packs five UI click actions into one Function0 chosen by kind. Each constructor spreads its
 * named arguments over the shared state and four untyped slots, and invoke casts the slots back
 * for its kind. A constructor and its invoke branch must agree on which slot holds what, or the
 * casts fail with a ClassCastException. Kind 0 clears the bypass list, 1 opens the test update
 * dialog, 2 starts a payment task, 3 navigates back, and any other kind copies a notification.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import com.tordalix.app.MainActivity
import com.tordalix.app.R
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UiActionLambda private constructor(
  private val kind: Int,
  private val state: MutableState<Any?>,
  private val third: Any?,
  private val fourth: Any?,
  private val first: Any?,
  private val second: Any?,
) : Function0<kotlin.Unit> {
  // Clears the bypass list in the background, closes the dialog and confirms it to the user.
  constructor(
    viewModel: BypassController,
    scope: CoroutineScope,
    context: Context,
    bypassState: MutableState<*>,
    showConfirmDialog: MutableState<*>,
  ) : this(kind = 0, state = bypassState as MutableState<Any?>, third = showConfirmDialog, fourth = scope, first = context, second = viewModel)

  // Copies the notification text to the clipboard and briefly marks it as copied.
  constructor(
    context: Context,
    notification: NotificationData,
    onCopied: () -> Unit,
    scope: CoroutineScope,
    copiedState: MutableState<*>,
  ) : this(kind = 4, state = copiedState as MutableState<Any?>, third = onCopied, fourth = scope, first = context, second = notification)

  // Opens the update test dialog and records it in the diagnostic log.
  constructor(
    updateStatus: MutableState<*>,
    showTestUpdateDialog: MutableState<*>,
    isTestUpdate: MutableState<*>,
    dateFormat: SimpleDateFormat,
    diagnosticLog: MutableState<*>,
  ) : this(kind = 1, state = updateStatus as MutableState<Any?>, third = showTestUpdateDialog, fourth = isTestUpdate, first = dateFormat, second = diagnosticLog)

  /**
   * Used for kinds 2 and 3: host goes to fourth, target to first, firstState to third and
   * secondState to second. Any kind outside 0 to 3 falls into the clipboard branch.
   */
  constructor(
    host: Any?,
    target: Any?,
    state: MutableState<*>,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    kind: Int,
  ) : this(kind, state as MutableState<Any?>, firstState, host, target, secondState)

  override fun invoke(): Unit {
    when (kind) {
    0 -> { val viewModel = second as BypassController; val context = first as Context; val scope = fourth as CoroutineScope; val showConfirmDialog = third as MutableState<Any?>
                // The clearing job runs on the IO dispatcher and is not awaited, so the dialog
                // closes and the success message shows straight away.
                scope.launch(Dispatchers.IO, block = AppListLoader(viewModel, state, null, 2) as suspend CoroutineScope.() -> Unit)
                showConfirmDialog.value = false
                AppLifecycleTracker.showSuccess(context.getString(R.string.success_bypass_cleared)) }
    1 -> { val showTestUpdateDialog = third as MutableState<Any?>; val isTestUpdate = fourth as MutableState<Any?>; val dateFormat = first as SimpleDateFormat; val diagnosticLog = second as MutableState<kotlin.collections.List<DiagnosticLogEntry>>
                // The update status is reset and both dialog flags are raised before the log entry
                // is appended.
                state.value = DefaultStatusHolder
                showTestUpdateDialog.value = true
                isTestUpdate.value = true
                appendLogEntry(dateFormat, diagnosticLog, "Test Update Dialog", "Opened (will fail at 62%, then succeed on retry)", false) }
    2 -> { val activity = first as MainActivity; val isLoading = third as MutableState<Boolean>; val paymentError = second as MutableState<String?>
                val scope = fourth as CoroutineScope
                // Launches on the scope's own dispatcher; isLoading and paymentError are handed to
                // the task, which owns updating them.
                scope.launch(block = PaymentTaskSuspendLambda(activity, state, isLoading, paymentError, null, 5)) }
    3 -> { val activity = fourth as MainActivity; val registrationViewModel = first as RegistrationViewModel; val bypassDialog = third as MutableState<Any?>; val connectionState = second as MutableState<Any?>
                // Back navigation: picks the screen to return to from the current one.
                var target = AppScreen.SUBSCRIPTION
                // The match is on ordinals, so reordering AppScreen entries changes where back
                // leads. For example, ordinal 5 returns to BYPASS_SETTINGS.
                when ((state.value as AppScreen).ordinal) {
                    5 -> target = AppScreen.BYPASS_SETTINGS
                    6 -> {
                        // The registration flag is cleared before leaving, so the screen is not
                        // requested again.
                        activity.connectionViewModel.setNeedsRegistration(false)
                        target = AppScreen.AUTH_PROFILE
                    }
                    7 -> {
                        activity.connectionViewModel.setNeedsCredentialLogin(false)
                        target = AppScreen.MAIN
                    }
                    8, 9, 10 -> {
                        registrationViewModel.reset()
                        target = AppScreen.LOGIN
                    }
                    // Resets the bypass dialog state to a new instance before returning to
                    // INFORMATION.
                    15 -> {
                        bypassDialog.value = BypassDialog()
                        target = AppScreen.INFORMATION
                    }
                    11, 16 -> target = AppScreen.INFORMATION
                    12 -> {
                        connectionState.value = PlansUiState()
                        target = AppScreen.MAIN
                    }
                    // Ordinals 13 and 14 keep the default target, SUBSCRIPTION.
                    13, 14 -> {}
                    else -> target = AppScreen.MAIN
                }
                // Written after the when, so every branch, including the empty one, updates the
                // current screen.
                state.value = target }
    else -> { val context = first as Context; val notification = second as NotificationData; val onCopied = third as () -> Unit; val scope = fourth as CoroutineScope; val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("ExampleApp Notification", notification.text))
                onCopied.invoke()
                // Sets the copied flag, then launches TimedStateReset on the same state so the
                // mark does not stay.
                state.value = true
                scope.launch(block = TimedStateReset(state, null, 0)) }
    }
  }

}
