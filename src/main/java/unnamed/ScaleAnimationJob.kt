package unnamed

import kotlinx.coroutines.withContext

/**
 * Scale animations of [animatable], selected by [kind]:
 * 0 animates to 0.7, 1 snaps to 1.0 and then animates to 0.0,
 * any other kind runs kind 1 within [AnimationContext].
 */
class ScaleAnimationJob(private val kind: Int, private val animatable: SizeController) {
    public suspend fun run() {
        when (kind) {
            0 -> {
                SizeController.animateTo(animatable, 0.7f, DefaultFactory.tween(150, 2, EasingCurves.shrinkCurve))
            }
            1 -> {
                // Starts from full scale every time, whatever scale the shrink animation had
                // reached.
                animatable.snapTo(1.0f)
                SizeController.animateTo(animatable, 0.0f, ReleaseSpecs.releaseSpec)
            }
            else -> {
                withContext(AnimationContext) {
                    ScaleAnimationJob(1, animatable).run()
                }
            }
        }
    }
}
