package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Stands for foundation's RoundedCornerShapeKt: a(size) is RoundedCornerShape(size.dp). */
object y12 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
