/*
 * Runs one email registration attempt for RegistrationViewModel as a coroutine state machine. On
 * start it updates the UI state, logs the start and, if a token is stored, passes Dispatchers.IO
 * and a CompleteRegistrationTask built from the form values to xl.x. With no token, it builds an
 * error outcome itself. The outcome, whether returned directly or delivered on resume at label 1,
 * becomes an analytics event and a new UI state for success, field validation errors or a message.
 */
package unnamed

import com.tordalix.app.data.analytics.AnalyticsEvent
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import java.util.Objects

class EmailRegistrationCoroutine(
    val viewModel: RegistrationViewModel,
    val formState: AuthUiState,
    completion: Continuation<Any?>?
) : SuspendLambdaBridge(2, completion), SuspendFunction2<Any?, Continuation<Any?>?, Any?> {

    /**
     * 0 before the first step and 1 while waiting for the outcome. Any other value on entry is
     * rejected.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EmailRegistrationCoroutine(viewModel, formState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>?): Any? {
        // Each call gets a fresh instance built from the same view model and form state. It starts
        // with a success result that the first step ignores.
        return (create(p1, p2!!) as EmailRegistrationCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val task: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // getOrThrow rethrows a failure delivered on resume, so only real outcomes reach the
            // branches below.
            task = result.getOrThrow()
        } else {
            val flow = viewModel.mutableUiState
            // Before any work starts, replaces the state with a copy whose first flag is true and
            // whose error map is empty.
            flow.value = (AuthUiState.`copy$default`(flow.value as AuthUiState, true, false, false, null, null, false, false, false, false, null, emptyMap<String, List<String>>(), false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1538, 31))
            viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.EmailRegistrationStarted)
            val repository = viewModel.authRepository
            val email = formState.email
            val password = formState.password
            val passwordConfirmation = formState.passwordConfirmation
            val name = formState.name
            // A blank name is sent as null rather than as an empty or whitespace string.
            val nameOrNull = if (StringChecks.isBlank(name)) null else name

            // label is set before the call that may suspend, so the resume goes straight to the
            // outcome handling.
            label = 1
            val token = repository.getToken()
            // With no token, the attempt ends at once with an ErrorResult2 and the task never
            // runs. The outcome goes through the same message branch as other failures.
            task = if (token == null) {
                ErrorResult2("Not authenticated. Please restart the app.")
            } else {
                val defaultDispatcher = Dispatchers.Default
                xl.x(Dispatchers.IO, CompleteRegistrationTask(repository, email, password, passwordConfirmation, nameOrNull, token, null), this)
            }
            if (task == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        val outcome = task
        // On success, the user properties are recorded, and the returned first and second values
        // plus the email are written into the state.
        if (outcome is SuccessResult) {
            viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.EmailRegistrationSuccess)
            viewModel.analyticsManager.setUserProperties("premium", "email")
            val flow = viewModel.mutableUiState
            val current = flow.value as AuthUiState
            val email = outcome.email
            flow.value = (AuthUiState.`copy$default`(current, false, false, false, outcome.first, outcome.second, false, true, false, false, null, null, false, email, null, null, null, null, true, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -272890, 31))
        } else if (outcome is AuthValidationFailure) {
            val errors = outcome.errors
            Objects.toString(errors)
            // Validation failures are logged with a fixed reason, while the per-field errors map
            // goes into the state.
            viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.EmailRegistrationFailed("validation_error"))
            val flow = viewModel.mutableUiState
            flow.value = (AuthUiState.`copy$default`(flow.value as AuthUiState, false, false, false, null, null, false, false, false, false, null, errors, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -1026, 31))
        } else {
            if (outcome !is ErrorResult2) {
                // Only the three result types above are expected. Any other one ends the coroutine
                // with an exception, and the state keeps the values set at the start.
                throw NoWhenBranchMatchedException()
            }
            val message = outcome.message
            // The failure message serves both as the analytics reason and as the error text in the
            // state.
            viewModel.analyticsManager.logEvent(AnalyticsEvent.Auth.EmailRegistrationFailed(message))
            val flow = viewModel.mutableUiState
            flow.value = (AuthUiState.`copy$default`(flow.value as AuthUiState, false, false, false, null, null, false, false, false, false, outcome.message, null, false, null, null, null, null, null, false, false, null, false, null, false, false, 0, false, null, null, null, null, null, null, null, 0, null, false, -514, 31))
        }
        return Unit
    }

}
