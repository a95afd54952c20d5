package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The material Storage icon, built once by its first user (the debug menu's current-server card). */
object ge2 {
    @JvmField
    var a: ImageVector? = null
}
