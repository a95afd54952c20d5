package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/**
 * Stands for material3's MaterialTheme lookups in compiled form, handed on to AppTheme's lookups:
 * q the colour scheme, r the typography, v the screen background brush, z a background modifier.
 */
object se2 {
    @JvmStatic
    fun q(composer: Composer): AppColorScheme = AppTheme.colorScheme(composer)

    @JvmStatic
    fun r(composer: Composer, changed: Int): AppTypography = AppTheme.typography(composer, changed)

    @JvmStatic
    fun v(composer: Composer): Brush = AppTheme.backgroundStyle(composer)

    @JvmStatic
    fun z(modifier: Modifier, brush: Brush): Modifier = AppTheme.background(modifier, brush)
}
