package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Library copies that the first commit held as labels 0, 2, 3, 4 and 7 of PaymentTaskSuspendLambda
 * (whose app labels, the bypass list, the update check and the payment, build without them):
 * label 0 an anchored-drag animateTo, 2 and 3 kotlinx's stateIn/shareIn sharing loop, 4 Compose's
 * infinite-transition frame loop, 7 a tap-gesture detector. They need the internals those bodies
 * call (SharedStateFlow, FlowOperators, LatestTransformFlow, FloatState2, FrameLoop, GestureSupport
 * ...), which stand nowhere in the tree, so this file stays out of the build (README).
 */
class LibraryTaskLambda(
    private val owner: Any?,
    private val input: Any?,
    private val holder: Any?,
    private val extra: Any?,
    private val labelId: Int
) : suspend (Any?) -> Any? {
    constructor(upstream: Flow<Any?>, shared: SharedStateFlow, initialValue: Float?) :
        this(null, upstream, shared, initialValue, 2)

    constructor(state: MutableState<Any?>, transition: InfiniteTransitionRunner) :
        this(null, null, state, transition, 4)

    constructor(scope: PointerInputScope, onPress: Function3<*, *, *, *>, onTap: Function1<*, *>) :
        this(null, scope, onPress, onTap, 7)

    /**
     * Any labelId outside 0 to 6 runs the pointer-gesture body in the else branch.
     */
    override suspend fun invoke(argument: Any?): Any? {
        return when (labelId) {
            0 -> {
                val target = owner
                val state = input as FloatState2
                // Nothing is animated or reported when the target already matches.
                if (target != state.currentTarget.value) {
                    FloatState2.animateTo(state, target, (holder as State<*>).value as AnimationConfig)
                    val callback = (extra as State<*>).value as ((Any?) -> Any?)?
                    callback?.invoke(state.currentOffset())
                }
                Unit
            }
            2 -> {
                val state = holder as SharedStateFlow
                val action = argument as FlowAction
                when (action.ordinal) {
                    0 -> (input as Flow<Any?>).collect(state)
                    // This action needs no work.
                    1 -> {
                    }
                    2 -> {
                        val initialValue = extra as Float?
                        if ((initialValue as Any?) === FlowMarkers.unset) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        state.updateState(null, initialValue)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            3 -> {
                val upstream = input as Flow<Any?>
                val shared = holder as SharedStateFlow
                val started = owner as SharingPolicy
                // Eager collects at once, lazy waits for the first matching subscriber count, and
                // any other policy restarts the label-2 body for each distinct command.
                if (started === SharingPolicies.EAGER) {
                    upstream.collect(shared)
                } else if (started === SharingPolicies.LAZY) {
                    FlowOperators.firstMatching(shared.subscriptionCount, CountPredicate(2, null, 0))
                    upstream.collect(shared)
                } else {
                    val commands = FlowOperators.distinctValues(
                        FlowOperators.distinctValues(
                            FilteredFlow(
                                LatestTransformFlow(
                                    CommandTransform(started, null),
                                    shared.subscriptionCount,
                                    EmptyContext,
                                    -2,
                                    OverflowPolicy.SUSPEND
                                ),
                                CommandPredicate(2, null, 1),
                                0
                            )
                        )
                    )
                    // Reuses upstream, shared and the initial value as a label-2 instance, so
                    // commands are handled by the branch above.
                    val action = LibraryTaskLambda(upstream, shared, extra as Float?)
                    FlowOperators.withBuffer(
                        LatestTransformFlow(
                            LatestAction(action, null, 0),
                            commands,
                            EmptyContext,
                            -2,
                            OverflowPolicy.SUSPEND
                        ),
                        0
                    ).collect(NoOpCollector)
                }
                Unit
            }
            // This loop never returns normally and ends only through cancellation or an exception.
            4 -> {
                val scope = argument as CoroutineScope
                val durationScale = SerializableFloat()
                durationScale.value = 1.0f
                while (true) {
                    val frameLoop = FrameLoop(
                        holder as MutableState<Any?>,
                        extra as InfiniteTransitionRunner,
                        durationScale,
                        scope,
                        2
                    )

                    // When the context carries an InfiniteAnimationPolicy, that policy wraps each
                    // frame wait.
                    val infiniteAnimationPolicy = coroutineContext[InfiniteAnimationPolicy.Key]

                    if (infiniteAnimationPolicy == null) {
                        withFrameNanos(frameLoop)
                    } else {
                        infiniteAnimationPolicy.onInfiniteOperation(FrameLoopAwait(frameLoop, null))
                    }
                    // A zero scale means frames would do nothing, so it waits on the snapshot flow
                    // instead of spinning every frame.
                    if (durationScale.value == 0.0f) {
                        FlowOperators.firstMatching(
                            snapshotFlow(ScopeSnapshot(scope, 11)),
                            SnapshotPredicate(2, null)
                        )
                    }
                }
            }
            else -> {
                val scope = input as PointerInputScope
                val blockScope = argument as CoroutineScope
                val delegate = PointerScopeHolder(scope)

                GestureSupport.eachGesture(
                    scope,
                    PointerGestureBlock(
                        blockScope,
                        holder as Function3<*, *, *, *>,
                        extra as Function1<*, *>,
                        delegate,
                        null
                    )
                )
                Unit
            }
        }
    }
}
