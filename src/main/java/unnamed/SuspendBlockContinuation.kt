@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation

/** Invokes [block] with [receiver] on the first resume and hands back the result on the second. */
class SuspendBlockContinuation(
    completion: Continuation<Any?>?,
    val receiver: Continuation<Any?>,
    val block: Function2<Any?, Any?, Any?>,
) : RestrictedContinuationBase(completion) {
    var label = 0
    /**
     * Label 0 runs block once. Label 1 returns the value the block resumed with. Any later resume
     * throws.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        // the value as the compiled form receives it: the resumed value, or the failure box
        val result: Any? = outcome.value
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            ResultChecks.throwOnFailure(result)
            return result
        }
        this.label = 1
        // A failed start result is rethrown before block runs.
        ResultChecks.throwOnFailure(result)
        return block.invoke(receiver, this)
    }
}
