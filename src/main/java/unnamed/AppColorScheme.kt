package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The theme's colours for Kotlin callers: the named members as Color, the letters a to z (the first 26
 * ColorScheme members in order) as ARGB longs for compiled-form hand-ons.
 */
class AppColorScheme(scheme: ColorScheme) {
    val primary: Color = scheme.primary
    val onPrimary: Color = scheme.onPrimary
    val primaryContainer: Color = scheme.primaryContainer
    val onPrimaryContainer: Color = scheme.onPrimaryContainer
    val inversePrimary: Color = scheme.inversePrimary
    val secondary: Color = scheme.secondary
    val onSecondary: Color = scheme.onSecondary
    val secondaryContainer: Color = scheme.secondaryContainer
    val onSecondaryContainer: Color = scheme.onSecondaryContainer
    val tertiary: Color = scheme.tertiary
    val onTertiary: Color = scheme.onTertiary
    val tertiaryContainer: Color = scheme.tertiaryContainer
    val onTertiaryContainer: Color = scheme.onTertiaryContainer
    val background: Color = scheme.background
    val onBackground: Color = scheme.onBackground
    val surface: Color = scheme.surface
    val onSurface: Color = scheme.onSurface
    val surfaceVariant: Color = scheme.surfaceVariant
    val onSurfaceVariant: Color = scheme.onSurfaceVariant
    val surfaceTint: Color = scheme.surfaceTint
    val inverseSurface: Color = scheme.inverseSurface
    val inverseOnSurface: Color = scheme.inverseOnSurface
    val error: Color = scheme.error
    val onError: Color = scheme.onError
    val errorContainer: Color = scheme.errorContainer
    val onErrorContainer: Color = scheme.onErrorContainer
    val outline: Color = scheme.outline
    val outlineVariant: Color = scheme.outlineVariant
    val scrim: Color = scheme.scrim
    val a: Long = primary.value.toLong()
    val b: Long = onPrimary.value.toLong()
    val c: Long = primaryContainer.value.toLong()
    val d: Long = onPrimaryContainer.value.toLong()
    val e: Long = inversePrimary.value.toLong()
    val f: Long = secondary.value.toLong()
    val g: Long = onSecondary.value.toLong()
    val h: Long = secondaryContainer.value.toLong()
    val i: Long = onSecondaryContainer.value.toLong()
    val j: Long = tertiary.value.toLong()
    val k: Long = onTertiary.value.toLong()
    val l: Long = tertiaryContainer.value.toLong()
    val m: Long = onTertiaryContainer.value.toLong()
    val n: Long = background.value.toLong()
    val o: Long = onBackground.value.toLong()
    val p: Long = surface.value.toLong()
    val q: Long = onSurface.value.toLong()
    val r: Long = surfaceVariant.value.toLong()
    val s: Long = onSurfaceVariant.value.toLong()
    val t: Long = surfaceTint.value.toLong()
    val u: Long = inverseSurface.value.toLong()
    val v: Long = inverseOnSurface.value.toLong()
    val w: Long = error.value.toLong()
    val x: Long = onError.value.toLong()
    val y: Long = errorContainer.value.toLong()
    val z: Long = onErrorContainer.value.toLong()
    val outlineArgb: Long = outline.value.toLong()
    val outlineVariantArgb: Long = outlineVariant.value.toLong()
    val scrimArgb: Long = scrim.value.toLong()

    /** Title text of the screens' own top rows. */
    @JvmField val titleTextColor: Long = onSurface.value.toLong()

    /** Container of the screens' top bars, and of the lists' top bars. */
    @JvmField val topBarColor: Long = surface.value.toLong()
    @JvmField val altTopBarColor: Long = background.value.toLong()
}
