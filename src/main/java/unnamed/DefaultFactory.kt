package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

/**
 * Stands for androidx.compose.animation.core's AnimationSpecKt in compiled form: tween(durationMillis,
 * mask, easing), mask bit 1 = delayMillis default (0), bit 2 = easing default (FastOutSlowInEasing).
 */
object DefaultFactory {
    @JvmStatic
    fun <T> tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> =
        androidx.compose.animation.core.tween(
            durationMillis,
            0,
            if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing,
        )

    /** The same tween under the name the notification banner calls. */
    @JvmStatic
    fun <T> animationSpec(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> = tween(durationMillis, mask, easing)
}
