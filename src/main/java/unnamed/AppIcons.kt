package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Palette
import androidx.compose.ui.graphics.vector.ImageVector

/** The history card's icon (updates history). */
val HistoryIcon: ImageVector
    get() = Icons.Filled.History

/** The theme settings card's icon. */
val ThemeIcon: ImageVector
    get() = Icons.Filled.Palette

/** Stands for the material icon KeyboardArrowRight (a card's trailing arrow) under its short name. */
object e31 {
    @JvmStatic
    fun a(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
