/*
 * Builds the app's fixed set of fifteen text styles. Each style is a copy of one shared base style
 * from TextStyleDefaults, with five properties replaced by the matching TypeScale entries: font
 * size, weight, family, letter spacing and line height. Anything else the base style carries, such
 * as colour or decoration, passes unchanged into every style, so changing the base changes all of
 * them at once.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * Being an object, it computes every style once, on first access, and all callers then share the
 * same TextStyle instances. TextStyleDefaults.base and TypeScale are read at that moment, and the
 * stored styles keep whatever values they had then.
 */
object AppTextStyles {
    /**
     * copy returns a new style and leaves base untouched, so the overrides on one row never leak
     * into another. The rows differ only in which TypeScale group they read: display, headline,
     * title, body and label, each in large, medium and small.
     */
    val displayLarge: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.displayLargeSize, fontWeight = TypeScale.displayLargeWeight, fontFamily = TypeScale.displayLargeFont, letterSpacing = TypeScale.displayLargeTracking, lineHeight = TypeScale.displayLargeLineHeight)
    val displayMedium: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.displayMediumSize, fontWeight = TypeScale.displayMediumWeight, fontFamily = TypeScale.displayMediumFont, letterSpacing = TypeScale.displayMediumTracking, lineHeight = TypeScale.displayMediumLineHeight)
    val displaySmall: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.displaySmallSize, fontWeight = TypeScale.displaySmallWeight, fontFamily = TypeScale.displaySmallFont, letterSpacing = TypeScale.displaySmallTracking, lineHeight = TypeScale.displaySmallLineHeight)
    /**
     * To make one style differ from the base in a sixth property, add that property to this row's
     * own copy call. Adding it to the base instead would change every row.
     */
    val headlineLarge: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.headlineLargeSize, fontWeight = TypeScale.headlineLargeWeight, fontFamily = TypeScale.headlineLargeFont, letterSpacing = TypeScale.headlineLargeTracking, lineHeight = TypeScale.headlineLargeLineHeight)
    val headlineMedium: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.headlineMediumSize, fontWeight = TypeScale.headlineMediumWeight, fontFamily = TypeScale.headlineMediumFont, letterSpacing = TypeScale.headlineMediumTracking, lineHeight = TypeScale.headlineMediumLineHeight)
    val headlineSmall: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.headlineSmallSize, fontWeight = TypeScale.headlineSmallWeight, fontFamily = TypeScale.headlineSmallFont, letterSpacing = TypeScale.headlineSmallTracking, lineHeight = TypeScale.headlineSmallLineHeight)
    val titleLarge: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.titleLargeSize, fontWeight = TypeScale.titleLargeWeight, fontFamily = TypeScale.titleLargeFont, letterSpacing = TypeScale.titleLargeTracking, lineHeight = TypeScale.titleLargeLineHeight)
    val titleMedium: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.titleMediumSize, fontWeight = TypeScale.titleMediumWeight, fontFamily = TypeScale.titleMediumFont, letterSpacing = TypeScale.titleMediumTracking, lineHeight = TypeScale.titleMediumLineHeight)
    val titleSmall: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.titleSmallSize, fontWeight = TypeScale.titleSmallWeight, fontFamily = TypeScale.titleSmallFont, letterSpacing = TypeScale.titleSmallTracking, lineHeight = TypeScale.titleSmallLineHeight)
    /**
     * Letter spacing comes from the Tracking entry and line height from the LineHeight entry. copy
     * takes its arguments by name, so their order in the call has no effect.
     */
    val bodyLarge: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.bodyLargeSize, fontWeight = TypeScale.bodyLargeWeight, fontFamily = TypeScale.bodyLargeFont, letterSpacing = TypeScale.bodyLargeTracking, lineHeight = TypeScale.bodyLargeLineHeight)
    val bodyMedium: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.bodyMediumSize, fontWeight = TypeScale.bodyMediumWeight, fontFamily = TypeScale.bodyMediumFont, letterSpacing = TypeScale.bodyMediumTracking, lineHeight = TypeScale.bodyMediumLineHeight)
    val bodySmall: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.bodySmallSize, fontWeight = TypeScale.bodySmallWeight, fontFamily = TypeScale.bodySmallFont, letterSpacing = TypeScale.bodySmallTracking, lineHeight = TypeScale.bodySmallLineHeight)
    val labelLarge: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.labelLargeSize, fontWeight = TypeScale.labelLargeWeight, fontFamily = TypeScale.labelLargeFont, letterSpacing = TypeScale.labelLargeTracking, lineHeight = TypeScale.labelLargeLineHeight)
    val labelMedium: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.labelMediumSize, fontWeight = TypeScale.labelMediumWeight, fontFamily = TypeScale.labelMediumFont, letterSpacing = TypeScale.labelMediumTracking, lineHeight = TypeScale.labelMediumLineHeight)
    /**
     * Together with the other fourteen rows, this completes the scale. A style added here must
     * also have its five TypeScale entries, or the row will not compile.
     */
    val labelSmall: TextStyle = TextStyleDefaults.base.copy(fontSize = TypeScale.labelSmallSize, fontWeight = TypeScale.labelSmallWeight, fontFamily = TypeScale.labelSmallFont, letterSpacing = TypeScale.labelSmallTracking, lineHeight = TypeScale.labelSmallLineHeight)
}
