/*
 * Reads a Material 3 ColorScheme once, in the constructor, into Long fields, so the values never
 * follow a later scheme change and a new scheme needs a new instance. Scheme fields are read
 * first; the accent, letter, title and bar fields then copy those already set, so several names
 * hold one colour and changing a source field changes all its copies.
 */
package unnamed

import androidx.compose.material3.ColorScheme

/**
 * The theme's colours as compiled-form code reads them: every member an ARGB value (a Compose Color's
 * packed long); the letters a to z are the first 26 ColorScheme members in order. Long.copy(alpha)
 * changes the alpha.
 */
class AppColorScheme(scheme: ColorScheme) {
    /**
     * toLong keeps the packed ULong's bits, so an opaque sRGB colour, whose alpha byte sits in the
     * topmost bits, comes out as a negative Long; compare values, not signs.
     */
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val onPrimary: Long = scheme.onPrimary.value.toLong()
    /** The spinner colour on filled buttons (their content colour). */
    @JvmField val accent: Long = onPrimary
    @JvmField val primaryContainer: Long = scheme.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainer: Long = scheme.onPrimaryContainer.value.toLong()
    @JvmField val inversePrimary: Long = scheme.inversePrimary.value.toLong()
    @JvmField val secondary: Long = scheme.secondary.value.toLong()
    @JvmField val onSecondary: Long = scheme.onSecondary.value.toLong()
    @JvmField val secondaryContainer: Long = scheme.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer: Long = scheme.onSecondaryContainer.value.toLong()
    @JvmField val tertiary: Long = scheme.tertiary.value.toLong()
    @JvmField val onTertiary: Long = scheme.onTertiary.value.toLong()
    @JvmField val tertiaryContainer: Long = scheme.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = scheme.onTertiaryContainer.value.toLong()
    @JvmField val background: Long = scheme.background.value.toLong()
    @JvmField val onBackground: Long = scheme.onBackground.value.toLong()
    /**
     * surface is also the source of topBarColor, and onSurface of titleTextColor, so both follow
     * these fields.
     */
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
    /**
     * surfaceTint is read as its own field even where it matches primary, so a scheme that sets it
     * apart keeps that value.
     */
    @JvmField val surfaceTint: Long = scheme.surfaceTint.value.toLong()
    @JvmField val inverseSurface: Long = scheme.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface: Long = scheme.inverseOnSurface.value.toLong()
    @JvmField val error: Long = scheme.error.value.toLong()
    @JvmField val onError: Long = scheme.onError.value.toLong()
    @JvmField val errorContainer: Long = scheme.errorContainer.value.toLong()
    @JvmField val onErrorContainer: Long = scheme.onErrorContainer.value.toLong()
    /**
     * outline, outlineVariant and scrim have no letter, since the 26 letters stop at
     * onErrorContainer.
     */
    @JvmField val outline: Long = scheme.outline.value.toLong()
    @JvmField val outlineVariant: Long = scheme.outlineVariant.value.toLong()
    @JvmField val scrim: Long = scheme.scrim.value.toLong()
    /**
     * Kotlin runs initialisers top to bottom, so each letter must stay below the field it copies;
     * moved above it, it would read 0.
     */
    @JvmField val a: Long = primary
    @JvmField val b: Long = onPrimary
    @JvmField val c: Long = primaryContainer
    @JvmField val d: Long = onPrimaryContainer
    @JvmField val e: Long = inversePrimary
    @JvmField val f: Long = secondary
    @JvmField val g: Long = onSecondary
    @JvmField val h: Long = secondaryContainer
    @JvmField val i: Long = onSecondaryContainer
    @JvmField val j: Long = tertiary
    @JvmField val k: Long = onTertiary
    @JvmField val l: Long = tertiaryContainer
    @JvmField val m: Long = onTertiaryContainer
    @JvmField val n: Long = background
    @JvmField val o: Long = onBackground
    @JvmField val p: Long = surface
    @JvmField val q: Long = onSurface
    @JvmField val r: Long = surfaceVariant
    @JvmField val s: Long = onSurfaceVariant
    @JvmField val t: Long = surfaceTint
    @JvmField val u: Long = inverseSurface
    @JvmField val v: Long = inverseOnSurface
    @JvmField val w: Long = error
    @JvmField val x: Long = onError
    @JvmField val y: Long = errorContainer
    @JvmField val z: Long = onErrorContainer

    /** Title text of the screens' own top rows. */
    @JvmField val titleTextColor: Long = onSurface

    /** Container of the screens' top bars, and of the lists' top bars. */
    @JvmField val topBarColor: Long = surface
    /**
     * Reads background, so it differs from topBarColor only in schemes whose background and
     * surface differ.
     */
    @JvmField val altTopBarColor: Long = background
}
