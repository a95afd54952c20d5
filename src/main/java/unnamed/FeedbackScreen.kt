/*
 * Shows the feedback form and its thank-you view. It draws from the view model's flow and writes
 * every edit into its stateFlow. Picking a chip sets the category and clears its field error, and
 * typing replaces the text. Send first requires a category; then, unless a submission is already
 * running, it launches FeedbackSubmitAction and marks the form sent if no error message is left.
 * Send another resets the state to a new FeedbackState.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.tordalix.app.R
import kotlinx.coroutines.launch

/** FeedbackScreenButton's name for the feedback view model. */
typealias FeedbackViewModel = AnalyticsViewModel

/**
 * The feedback screen (screen 16) in the compiled form MainActivity calls: a category and a message,
 * sent through FeedbackSubmitAction (POST /api/feedback); the answer's error shows under the form,
 * a sent message gives the thank-you view. [viewModel] null: the screen's own AnalyticsViewModel.
 */
fun FeedbackScreen(
    onNavigateBack: () -> Any?,
    modifier: Modifier,
    viewModel: AnalyticsViewModel?,
    composer: Composer,
    changed: Int,
) {
    // With no view model passed in, viewModel() supplies one from the current ViewModelStoreOwner,
    // so recompositions reuse the same instance.
    val content: @Composable () -> Unit = { FeedbackContent(onNavigateBack, modifier, viewModel ?: viewModel()) }
    // The composable lambda is cast to its compiled (Composer, Int) form and run directly on the
    // caller's composer.
    @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, 1)
}

/** Actions on the feedback view model picked by kind: 1 starts a new message (send another). */
class IndexedAction(private val viewModel: AnalyticsViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The state is replaced rather than copied, so every field, the sent flag included,
            // goes back to FeedbackState's defaults. Any other kind throws.
            1 -> viewModel.stateFlow.value = FeedbackState()
            else -> throw IllegalStateException("IndexedAction kind $kind")
        }
    }
}

/** The feedback screen's composable pieces: the send-another button's text. */
object FeedbackScreenSingletons {
    val buttonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {
        Text(stringResource(R.string.feedback_send_another))
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FeedbackContent(onNavigateBack: () -> Any?, modifier: Modifier, viewModel: AnalyticsViewModel) {
    // Through the delegate, each read of state gives the latest collected value, and a new value
    // recomposes the screen.
    val state by viewModel.flow.collectAsState()
    // This scope is cancelled when the screen leaves composition, and a submission still running
    // is cancelled with it.
    val scope = rememberCoroutineScope()
    val application = viewModel.getApplication<android.app.Application>()
    // The text is resolved here because onSend runs outside composition, where stringResource
    // cannot be called.
    val categoryRequired = stringResource(R.string.feedback_error_category_required)
    Scaffold(
        modifier = modifier,
        topBar = { ScreenContentLambda3(7, onNavigateBack).invoke(currentComposer, 0) },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // After a successful send the thank-you view replaces the form, and return@Column
            // skips the rest of the form for this composition.
            if (state.isSent) {
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Filled.CheckCircle, null, Modifier.size(56.dp), tint = MaterialTheme.colorScheme.primary)
                    Text(stringResource(R.string.feedback_success_title), style = MaterialTheme.typography.titleLarge)
                    Text(stringResource(R.string.feedback_success_message), style = MaterialTheme.typography.bodyMedium)
                    FeedbackScreenButton(viewModel)
                    TextButton(onClick = { onNavigateBack() }) { Text(stringResource(R.string.feedback_go_back)) }
                }
                return@Column
            }
            Text(stringResource(R.string.feedback_category_title), style = MaterialTheme.typography.titleSmall)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Chips follow enum order (SERVER, APP, ACCOUNT, OTHER); a chip shows as selected
                // when it equals the state's category.
                for (category in FeedbackCategory.entries) {
                    // The click reads stateFlow's current value rather than the snapshot, so edits
                    // made since the last composition survive; removing the absent "category" key
                    // leaves the map unchanged.
                    FilterChip(
                        selected = state.category == category,
                        onClick = {
                            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                                category = category, fieldErrors = viewModel.stateFlow.value.fieldErrors - "category",
                            )
                        },
                        label = { Text(stringResource(category.label)) },
                    )
                }
            }
            state.fieldErrors["category"]?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Text(stringResource(R.string.feedback_message_title), style = MaterialTheme.typography.titleSmall)
            OutlinedTextField(
                value = state.text,
                onValueChange = { viewModel.stateFlow.value = viewModel.stateFlow.value.copy(text = it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.feedback_message_hint)) },
                minLines = 5,
            )
            // This is the submission's general error, apart from the per-field category error
            // shown above.
            state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            val onSend: () -> Any? = {
                val form = viewModel.stateFlow.value
                // FeedbackSubmitAction needs a category; the message is checked by the server.
                if (form.category == null) {
                    // With no category, only the field error is added and no request is made.
                    viewModel.stateFlow.value = form.copy(fieldErrors = form.fieldErrors + ("category" to categoryRequired))
                } else if (!form.isSubmitting) {
                    scope.launch {
                        // The action gets the form as it stood at click time, not any later edits.
                        FeedbackSubmitAction(viewModel, form, application)()
                        // isSent is set only when no error message remains after the action
                        // returns; otherwise the form stays up with the message shown.
                        if (viewModel.stateFlow.value.errorMessage == null) {
                            viewModel.stateFlow.value = viewModel.stateFlow.value.copy(isSent = true)
                        }
                    }
                }
            }
            // While submitting, the spinner takes the send button's place. This works alongside
            // the isSubmitting guard in onSend to stop a second send.
            if (state.isSubmitting) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            } else {
                // ScreenContentLambda3 kind 6 is given onSend as its action.
                ScreenContentLambda3(6, onSend).invoke(currentComposer, 0)
            }
        }
    }
}
