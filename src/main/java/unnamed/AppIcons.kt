package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Android
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.HourglassEmpty
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector
import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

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
