// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.tordalix.app.data.VlessServer
import com.tordalix.app.service.V2RayService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Reconnect routine for the service, in two variants chosen by kind, each run as steps numbered by
 * label: notify on Main, wait, update state on Main, stop the core, wait 500 ms, count the
 * attempt, then connect. Kind 0 adds one more Main update before connecting, sends any Exception
 * to an error logger on Main and always clears isReconnecting at the end. Kind 1 reports failures
 * through reportError and leaves isReconnecting alone.
 */
internal class VpnRestartLambda(
    private val service: V2RayService,
    private val server: VlessServer,
    completion: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * A field rather than a local so the value computed in step 0 is still there for the delay in
     * step 1 after a suspension.
     */
    private var delayMs: Long = 0L
    private var label: Int = 0

    /**
     * Neither delayMs nor label is copied, so the new instance starts again from step 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> VpnRestartLambda(service, server, completion as Continuation<Any?>, 0)
        else -> VpnRestartLambda(service, server, completion as Continuation<Any?>, 1)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as VpnRestartLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (kind == 0) {
            // Label 0 is the first entry; 1 to 7 are resumes after a suspension; any other value
            // means resume came before invoke.
            if (label == 0) {
                result.throwOnFailure()
            } else if (label !in 1..7) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Any Throwable escaping here, including one from the error logger, still clears
            // isReconnecting before it is rethrown.
            try {
                // Label 7 means the error logger suspended and has now finished, so only its
                // result is checked.
                if (label != 7) {
                    try {
                        // Each step runs once; a resumed call continues after its last suspension point.
                        if (label == 0) {
                            delayMs = V2RayService.reconnectDelayMs(service)
                            val notifier = ReconnectingNotifier(service, delayMs, null, 0)
                            label = 1
                            val out = suspend {
                                withContext(Dispatchers.Main, notifier as suspend CoroutineScope.() -> Unit)
                            }.startCoroutineUninterceptedOrReturn(this)
                            if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            // On a resume the result of the step that suspended is checked here;
                            // e.g. if stopCore fails after suspending at label 4, the throw here
                            // goes to the Exception handler below.
                            result.throwOnFailure()
                        }
                        // The checks run in sequence, so a run resumed at label N carries on
                        // through every later step; a step that does not suspend falls straight
                        // into the next.
                        if (label == 1) {
                            label = 2
                            val out = suspend { delay(delayMs) }.startCoroutineUninterceptedOrReturn(this)
                            if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        if (label == 2) {
                            // The updater's third argument picks its variant; this step uses
                            // variant 0, step 5 uses variant 1 and the kind 1 path uses variant 2.
                            val updater = ServiceStateUpdater(service, null, 0)
                            label = 3
                            val out = suspend {
                                withContext(Dispatchers.Main, updater as suspend CoroutineScope.() -> Unit)
                            }.startCoroutineUninterceptedOrReturn(this)
                            if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        if (label == 3) {
                            label = 4
                            val out = suspend { V2RayService.stopCore(service) }.startCoroutineUninterceptedOrReturn(this)
                            if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        if (label == 4) {
                            label = 5
                            // Fixed half-second pause between stopping the core and counting the
                            // attempt.
                            val out = suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this)
                            if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        if (label == 5) {
                            // The counter grows before connect is called, so a failed connect is
                            // counted too.
                            service.reconnectAttempts++
                            server.name
                            val updater = ServiceStateUpdater(service, null, 1)
                            label = 6
                            val out = suspend {
                                withContext(Dispatchers.Main, updater as suspend CoroutineScope.() -> Unit)
                            }.startCoroutineUninterceptedOrReturn(this)
                            if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        // Reached only after step 5's update has finished, either straight through
                        // or on a resume at label 6.
                        service.connect(server)
                    } catch (e: Exception) {
                        e.message
                        val errorLogger = VpnErrorLogger(service, e, null, 0)
                        // Label 7 routes a resume after the logger to the branch that only checks
                        // its result.
                        label = 7
                        val out = suspend {
                            withContext(Dispatchers.Main, errorLogger as suspend CoroutineScope.() -> Unit)
                        }.startCoroutineUninterceptedOrReturn(this)
                        if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } else {
                    result.throwOnFailure()
                }
            } catch (e: Throwable) {
                service.isReconnecting.set(false)
                throw e
            }
            // Reached after a successful connect and after the error logger finishes, so the flag
            // is cleared on both paths.
            service.isReconnecting.set(false)
            return Unit
        } else {
            // This variant has no logger step, so valid resume labels stop at 5.
            if (label == 0) {
                result.throwOnFailure()
            } else if (label !in 1..5) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                // Each step runs once; a resumed call continues after its last suspension point.
                if (label == 0) {
                    delayMs = V2RayService.reconnectDelayMs(service)
                    val notifier = ReconnectingNotifier(service, delayMs, null, 1)
                    label = 1
                    val out = suspend {
                        withContext(Dispatchers.Main, notifier as suspend CoroutineScope.() -> Unit)
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    result.throwOnFailure()
                }
                if (label == 1) {
                    label = 2
                    val out = suspend { delay(delayMs) }.startCoroutineUninterceptedOrReturn(this)
                    if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                if (label == 2) {
                    // Same order as kind 0 but with variant 2 of the updater and variant 1 of the
                    // notifier, and no Main update between the pause and connect.
                    val updater = ServiceStateUpdater(service, null, 2)
                    label = 3
                    val out = suspend {
                        withContext(Dispatchers.Main, updater as suspend CoroutineScope.() -> Unit)
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                if (label == 3) {
                    label = 4
                    val out = suspend { V2RayService.stopCore(service) }.startCoroutineUninterceptedOrReturn(this)
                    if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                if (label == 4) {
                    label = 5
                    val out = suspend { delay(500L) }.startCoroutineUninterceptedOrReturn(this)
                    if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Counting and connecting run on whatever dispatcher the last resume used, without
                // switching to Main.
                service.reconnectAttempts++
                service.connect(server)
            } catch (e: Exception) {
                e.message
                // With a null message the report reads "Reconnect failed: null".
                val s = "Reconnect failed: " + e.message
                // The report is sent directly from this coroutine, not through a switch to Main.
                service.reportError(s)
            }
            // Unlike kind 0, nothing here resets isReconnecting, on success or on failure.
            return Unit
        }
    }
}
