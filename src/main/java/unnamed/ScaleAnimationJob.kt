package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Scale animations of [animatable], selected by [kind]:
 * 0 animates to 0.7, 1 snaps to 1.0 and then animates to 0.0,
 * any other kind runs kind 1 within [AnimationContext].
 */
class ScaleAnimationJob(private val kind: Int, private val animatable: Animatable<Float, AnimationVector1D>) : suspend (CoroutineScope) -> Unit {
    /** The form VpnStateAction launches: (animatable, continuation, kind). */
    constructor(animatable: Animatable<Float, AnimationVector1D>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(kind, animatable)

    override suspend fun invoke(scope: CoroutineScope) = run()

    public suspend fun run() {
        when (kind) {
            0 -> {
                animatable.animateTo(0.7f, DefaultFactory.tween(150, 2, EasingCurves.shrinkCurve))
            }
            1 -> {
                // Starts from full scale every time, whatever scale the shrink animation had
                // reached.
                animatable.snapTo(1.0f)
                animatable.animateTo(0.0f, ReleaseSpecs.releaseSpec)
            }
            else -> {
                withContext(AnimationContext) {
                    ScaleAnimationJob(1, animatable).run()
                }
            }
        }
    }
}
