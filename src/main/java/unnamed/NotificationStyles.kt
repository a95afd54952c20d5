/*
 * Holds the banner style for each notification level and the icons it uses. PriorityColors groups
 * a container colour, a content colour and an icon. Small objects expose Material filled icons as
 * static fields, and CloseIcon passes on Close.icon().
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The banner's colours and icon for one notification level. */
class PriorityColors(val containerColor: Color, val contentColor: Color, val icon: ImageVector)

object InfoIcons {
    @JvmField val info: ImageVector = Icons.Filled.Info
}

object WarningIcons {
    @JvmField val warning: ImageVector = Icons.Filled.Warning
}

object ErrorIcons {
    @JvmField val error: ImageVector = Icons.Filled.Error
}

object CloseIcon {
    @JvmStatic
    fun icon(): ImageVector = Close.icon()
}

