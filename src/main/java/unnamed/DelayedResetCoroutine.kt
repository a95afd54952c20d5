/*
 * Each lambda runs as a hand-built state machine: invoke builds a fresh instance through create,
 * then calls invokeSuspend on it with a successful Unit result. In mode 1, countOrLabel records
 * how far the body has got, so resuming after the delay enters branch 1 and goes straight to the
 * AppLifecycleTracker update. That update runs in a fixed order: set the state, cancel the old
 * cursorJob, then store a newly launched BlinkCursorLoop, so the old job is cancelled before its
 * reference is replaced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Two suspend lambdas sharing one class; [mode] selects the body.
 * Mode 0 reports whether a count is positive, mode 1 waits briefly,
 * makes the state visible again and restarts the cursor loop.
 */
class DelayedResetCoroutine(
    arity: Int,
    completion: Continuation<Any?>?,
    @JvmField val mode: Int
) : SuspendLambdaBridge(arity, completion), Function2<Any?, Any?, Any?> {

    /** Mode 0: the received count; mode 1: the resume label. */
    @JvmField
    var countOrLabel: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (mode) {
            0 -> {
                val lambda = DelayedResetCoroutine(2, completion as Continuation<Any?>, 0)
                // Mode 0 keeps the argument so invokeSuspend can test it; for example 3 gives
                // true, while 0 or -2 gives false.
                lambda.countOrLabel = (value as Number).toInt()
                return lambda as Continuation<Unit>
            }
            else -> return DelayedResetCoroutine(2, completion as Continuation<Any?>, 1) as Continuation<Unit>
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val count = (p1 as Number).toInt()
                val continuation = p2 as Continuation<*>
                // Each call gets a new instance, so calls never share countOrLabel.
                return (create(count, continuation) as DelayedResetCoroutine).invokeSuspend(Result.success(Unit))
            }
            else -> return (create(p1 as CoroutineScope, p2 as Continuation<*>) as DelayedResetCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                // A failed result is rethrown instead of producing a Boolean.
                result.exceptionOrNull()?.let { throw it }
                return countOrLabel > 0
            }
            else -> {
                when (countOrLabel) {
                    0 -> {
                        result.exceptionOrNull()?.let { throw it }
                        // The label is set before calling delay, so that when delay suspends and
                        // later resumes this object, invokeSuspend takes branch 1.
                        countOrLabel = 1
                        // Calls the suspend function with this object as its continuation.
                        val delayFunction: suspend (Long) -> Unit = ::delay
                        val delayResult = (delayFunction as (Long, Continuation<Any?>) -> Any?).invoke(300L, this)
                        if (delayResult === COROUTINE_SUSPENDED) {
                            // If delay did not suspend, control falls through to the update at
                            // once.
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // This is the resume after the 300 ms wait; a failure here, such as
                    // cancellation, is rethrown and skips the update.
                    1 -> {
                        result.exceptionOrNull()?.let { throw it }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val state = AppLifecycleTracker.state
                // copy keeps every other state field and changes only visibility.
                state.value = state.value.copy(visibility = VisibilityState.VISIBLE)
                // The running loop is stopped before the field is overwritten, so it does not keep
                // running unreferenced.
                AppLifecycleTracker.cursorJob?.cancel(null)
                AppLifecycleTracker.cursorJob = AppLifecycleTracker.scope.launch(
                    block = BlinkCursorLoop(2, null) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }
        }
    }
}
