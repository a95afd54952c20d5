// SuspendLambda and throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine body with two behaviours chosen by kind; label records which suspension point a resume
 * returns to, so one instance must not be driven by two runs at once.
 */
class RunBlockLambda : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val kind: Int
    private val owner: WebViewSlot
    private val block: FlowCollector<Any?>
    /**
     * For kind 0 this holds the value passed on to the owner's suspend block; for kind 1, create
     * stores the received scope here.
     */
    private var argument: Any? = null
    private var label: Int = 0

    constructor(owner: WebViewSlot, block: FlowCollector<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 1
        this.owner = owner
        this.block = block
    }

    constructor(owner: WebViewSlot, block: FlowCollector<Any?>, argument: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 0
        this.owner = owner
        this.block = block
        this.argument = argument
    }

    /**
     * Kind 0 copies its stored argument; kind 1 ignores it and takes the value given to create,
     * which invoke supplies as the CoroutineScope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> RunBlockLambda(owner, block, argument, completion as Continuation<Any?>)
        else -> RunBlockLambda(owner, block, completion as Continuation<Any?>)
            .also { it.argument = value }
    }

    /**
     * A fresh instance is made per call so every run starts at label 0, then it runs until its
     * first suspension or its end.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as RunBlockLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (kind == 0) {
            when (label) {
                0 -> {
                    result.throwOnFailure()
                    // The block is called with the collector first and the stored argument second;
                    // label is set to 1 before the call so a later resume takes the branch that
                    // only checks the result.
                    val suspendBlock = owner.suspendBlock as Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?>
                    val value = argument
                    label = 1
                    val out = suspendBlock(block, value, this)
                    if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Resumed after the block suspended: a failed result is rethrown, otherwise the
                // run ends with Unit.
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        } else {
            when (label) {
                0 -> {
                    result.throwOnFailure()
                    // The argument set by create must be a CoroutineScope, or this cast throws
                    // ClassCastException.
                    val scope = argument as CoroutineScope
                    val cell = ValueHolder()
                    val flow: Flow<Any?> = owner.flow
                    // A new ValueHolder is made for each run and handed, with the scope, owner and
                    // block, to the collector that receives every emitted value.
                    val sink = ContentSlot(cell, scope, owner, block)
                    label = 1
                    // Returns only when collection of the owner's flow ends or fails; on
                    // suspension the resume lands in label 1.
                    val out = suspend { flow.collect(sink) }.startCoroutineUninterceptedOrReturn(this)
                    if (out === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }
    }
}
