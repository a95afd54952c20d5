/*
 * A suspend lambda with two jobs chosen by kind. Kind 0 scrolls a holder's list state to step by
 * running a LayoutResetLambda as the scroll block. Any other kind runs a VPN check on a
 * VpnValidator and returns true or false. The check runs in a fixed order: fetch the public IP,
 * compare it with the recorded baseline, look for DNS leaks, then test server reachability. A
 * missing IP or a missing baseline is only logged, while every other problem also adds a message
 * to the validator's errors list.
 */
package unnamed

import com.tordalix.app.utils.DnsLeakResult
import com.tordalix.app.utils.VpnValidator

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope

class VpnValidationLambda private constructor(
    val kind: Int,
    val target: Any,
    val step: Int,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    constructor(
        stateHolder: StateHolder3,
        step: Int,
        completion: Continuation<Any?>?,
    ) : this(0, stateHolder, step, completion)

    /**
     * step is fixed at 0 because the validator branch never reads it. create rebuilds any non-zero
     * kind through this constructor.
     */
    constructor(validator: VpnValidator, completion: Continuation<Any?>?) : this(1, validator, 0, completion)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> VpnValidationLambda(target as StateHolder3, step, completion as Continuation<Any?>?) as Continuation<Unit>
            else -> VpnValidationLambda(target as VpnValidator, completion as Continuation<Any?>?) as Continuation<Unit>
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope?
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0 -> suspend { (create(scope, continuation) as VpnValidationLambda).invokeSuspend(Unit) }.startCoroutineUninterceptedOrReturn(continuation)
            else -> suspend { (create(scope, continuation) as VpnValidationLambda).invokeSuspend(Unit) }.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    override suspend fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = target as StateHolder3
                val listState = holder.listState
                val i = step
                val saver = IntPair.saver
                // The kind 0 LayoutResetLambda has no completion of its own. It carries step as
                // its index, so the jump and the cache reset run as the scroll's block.
                listState.scroll(UserInputMode.Default, LayoutResetLambda(listState, i, null))
                return Unit
            }
            else -> {
                val validator = target as VpnValidator
                try {
                    validator.logInfo("Starting VPN validation check")
                    // A null public IP ends the check with false before the baseline is consulted,
                    // and nothing is added to errors.
                    val s = validator.getPublicIP() ?: return run {
                        validator.logError("Failed to get current public IP")
                        false
                    }
                    // Without a baseline there is nothing to compare against, so the result is
                    // false and errors stays unchanged.
                    if (validator.baselineIP == null) {
                        validator.logWarning("No baseline IP recorded - cannot verify IP change")
                        return false
                    }
                    val baseline = validator.baselineIP
                    // The comparison uses ==. The same address on both sides makes ipChanged false
                    // and ends the check, while a different address goes on to the DNS and
                    // reachability steps.
                    val equals = (s == baseline)
                    val ipChanged = !equals
                    validator.logInfo("IP change detected: " + ipChanged + " (before: " + baseline + ", after: " + s + ")")
                    if (!ipChanged) {
                        if (equals) {
                            validator.logError("VPN is not working - IP address has not changed")
                            validator.errors.add("IP address did not change after VPN connection")
                        }
                        return false
                    }
                    // Only a DnsLeakResult.Error counts as a leak. A leak is logged and recorded,
                    // but validation continues, so a leak alone never makes the result false.
                    if (validator.checkDnsLeaks() is DnsLeakResult.Error) {
                        validator.logWarning("DNS leaks detected - VPN may not be fully protecting traffic")
                        validator.errors.add("DNS leaks detected")
                    }
                    // Reachability is the last gate: true comes back only when the IP changed and
                    // the server is reachable, whatever the DNS outcome was.
                    val isServerReachable = validator.testServerReachability()
                    if (!isServerReachable) {
                        validator.logError("VPN server is not reachable")
                        validator.errors.add("VPN server unreachable")
                        return false
                    }
                    validator.logInfo("VPN validation successful - connection is working properly")
                    return true
                } catch (e: Exception) {
                    validator.logError("VPN validation failed with exception: " + e.message)
                    validator.errors.add("Validation exception: " + e.message)
                    return false
                }
            }
        }
    }
}
