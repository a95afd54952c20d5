package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.ui.graphics.vector.ImageVector

/** Stands for a material icon getter under a short name: a is Icons.Filled.Build. */
object ul {
    @JvmStatic
    fun a(): ImageVector = Icons.Filled.Build
}
