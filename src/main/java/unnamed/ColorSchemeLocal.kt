@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/**
 * Stands for material3's colour-scheme composition local, giving the theme's colours as
 * AppColorScheme (the form compiled callers cast it to): the current material3 scheme, read at
 * the place of use.
 */
object ColorSchemeLocal {
    @JvmField
    val local: ProvidableCompositionLocal<AppColorScheme> =
        compositionLocalWithComputedDefaultOf { AppColorScheme(LocalColorScheme.currentValue) }

    @JvmField
    val localColorScheme: ProvidableCompositionLocal<AppColorScheme> = local
}
