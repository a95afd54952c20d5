package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.NonCancellable

/*
 * What ScaleAnimationJob animates with: the press curve, the release spec and the context the
 * release runs in (it completes even when the press is cancelled).
 */

object EasingCurves {
    @JvmField
    val shrinkCurve = FastOutLinearInEasing
}

object ReleaseSpecs {
    @JvmField
    val releaseSpec: AnimationSpec<Float> = tween(durationMillis = 300)
}

@JvmField
val AnimationContext = NonCancellable
