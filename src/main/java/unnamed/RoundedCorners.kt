package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Stands for foundation's RoundedCornerShapeKt: shape(size) is RoundedCornerShape(size.dp). */
object RoundedCorners {
    @JvmStatic
    fun shape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
