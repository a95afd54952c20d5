package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Android
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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

/** The icons the app's screens name under short names: material icons, and the app icon composable. */
object AppIcons {
    val ArrowBack: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
    val Search: ImageVector get() = Icons.Filled.Search
    val Close: ImageVector get() = Icons.Filled.Close
    val Lock: ImageVector get() = Icons.Filled.Lock
    val Trial: ImageVector get() = Icons.Filled.HourglassEmpty

    /** An app's icon in compiled form (the app selection's AppIcon). */
    @JvmStatic
    fun appIcon(drawable: Drawable?, modifier: Modifier, composer: Composer, changed: Int) =
        AppIcon(drawable, modifier, composer, changed)
}

/** The icon shown for an app without one. */
object FallbackIcons {
    @JvmStatic
    fun appIcon(): ImageVector = Icons.Filled.Android
}
