/*
 * Read-only extension properties that give single letters to Material 3 ColorScheme roles and
 * Typography styles. Each getter reads the named member again on every access, so nothing is
 * cached and the values follow whatever theme is in force. The ColorScheme letters and the
 * Typography letters are separate namespaces, so the same letter means a colour on one receiver
 * and a text style on the other.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Material 3 ColorScheme and Typography members under the letters of their compiled fields (declaration order),
// as Kotlin code written from the compiled form reads them: MaterialTheme.colorScheme.s = onSurfaceVariant,
// MaterialTheme.typography.j = bodyLarge.

val ColorScheme.a: Color get() = primary
val ColorScheme.b: Color get() = onPrimary
val ColorScheme.c: Color get() = primaryContainer
val ColorScheme.d: Color get() = onPrimaryContainer
val ColorScheme.e: Color get() = inversePrimary
val ColorScheme.f: Color get() = secondary
val ColorScheme.g: Color get() = onSecondary
val ColorScheme.h: Color get() = secondaryContainer
val ColorScheme.i: Color get() = onSecondaryContainer
val ColorScheme.j: Color get() = tertiary
val ColorScheme.k: Color get() = onTertiary
val ColorScheme.l: Color get() = tertiaryContainer
val ColorScheme.m: Color get() = onTertiaryContainer
val ColorScheme.n: Color get() = background
val ColorScheme.o: Color get() = onBackground
val ColorScheme.p: Color get() = surface
val ColorScheme.q: Color get() = onSurface
val ColorScheme.r: Color get() = surfaceVariant
val ColorScheme.s: Color get() = onSurfaceVariant
val ColorScheme.t: Color get() = surfaceTint
val ColorScheme.u: Color get() = inverseSurface
val ColorScheme.v: Color get() = inverseOnSurface
val ColorScheme.w: Color get() = error
val ColorScheme.x: Color get() = onError
val ColorScheme.y: Color get() = errorContainer
/**
 * z is the last letter, so colour roles beyond onErrorContainer have no alias here and must be
 * read by name.
 */
val ColorScheme.z: Color get() = onErrorContainer

/**
 * Typography letters restart at a and run from a to o over fifteen styles: display, headline,
 * title, body and label, each from large to small.
 */
val Typography.a: TextStyle get() = displayLarge
val Typography.b: TextStyle get() = displayMedium
val Typography.c: TextStyle get() = displaySmall
val Typography.d: TextStyle get() = headlineLarge
val Typography.e: TextStyle get() = headlineMedium
val Typography.f: TextStyle get() = headlineSmall
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall
