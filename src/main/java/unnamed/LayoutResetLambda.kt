/*
 * A suspend lambda with two behaviours chosen by kind. Kind 0 jumps the list state in owner to
 * index, empties its item cache and forces a remeasure. Any other kind animates owner's
 * animatedOffset back to 0. create builds a fresh copy with the same kind and owner, and for kind
 * 0 also the same index. invoke starts that copy's invokeSuspend without an interceptor.
 */
package unnamed

import androidx.compose.ui.layout.Remeasurement

import java.util.LinkedHashMap

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope

class LayoutResetLambda private constructor(
    val kind: Int,
    val owner: IntPair,
    var index: Int,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Builds the kind 0 instance that jumps to index.
     */
    constructor(
        owner: IntPair,
        index: Int,
        completion: Continuation<Any?>?,
    ) : this(0, owner, index, completion)

    /**
     * marker becomes kind. create passes 1 or 2 here, and index is fixed at 0 because the
     * animation branch never reads it.
     */
    constructor(owner: IntPair, completion: Continuation<Any?>?, marker: Int) :
        this(marker, owner, 0, completion)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> LayoutResetLambda(owner, index, completion as Continuation<Any?>?) as Continuation<Unit>
            // Kind 1 keeps its marker, and any kind other than 0 or 1 is rebuilt as 2. Both run
            // the same animation branch.
            1 -> LayoutResetLambda(owner, completion as Continuation<Any?>?, 1) as Continuation<Unit>
            else -> LayoutResetLambda(owner, completion as Continuation<Any?>?, 2) as Continuation<Unit>
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 discards the started coroutine's result and returns Unit. Kinds 1 and 2
                // return whatever startCoroutineUninterceptedOrReturn gives back, which can be the
                // suspension marker.
                val u = create(value as ScrollReceiver?, completion as Continuation<Any?>) as LayoutResetLambda
                suspend { u.invokeSuspend(Unit) }.startCoroutineUninterceptedOrReturn(completion)
                Unit
            }
            1 -> suspend { (create(value as CoroutineScope?, completion as Continuation<Any?>) as LayoutResetLambda).invokeSuspend(Unit) }
                .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
            else -> suspend { (create(value as CoroutineScope?, completion as Continuation<Any?>) as LayoutResetLambda).invokeSuspend(Unit) }
                .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
        }
    }

    override suspend fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // Jumps to [index], drops cached items and forces a new measure pass.
                val target = index
                val state = owner
                val position = state.scrollPosition
                position.requestPosition(target, 0)
                position.lastKey = null
                val cache = state.itemCache
                (cache.items as LinkedHashMap<*, *>).clear()
                cache.lookup = VerticalAlignment.Empty
                val remeasurement: Remeasurement? = state.remeasurement
                // When remeasurement is null, no measure pass is forced here.
                remeasurement?.forceRemeasure()
                return Unit
            }
            else -> {
                val y = owner.animatedOffset
                // Kinds 1 and 2 both end up here, so they animate identically.
                val spec = DefaultFactory.springSpec(400.0f, 1, 0.5f)
                CoroutineUtils.animateTo(y, 0f, spec)
                return Unit
            }
        }
    }
}
