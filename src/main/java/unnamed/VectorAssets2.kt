package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the cards name under short names: feedbackArrow is the feedback card's trailing arrow. */
object VectorAssets2 {
    @JvmStatic
    fun feedbackArrow(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
