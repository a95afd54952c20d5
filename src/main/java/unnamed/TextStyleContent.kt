/*
 * Provides a content color and a text style to the content. The style is blended between bodyLarge
 * and bodySmall.
 */
package unnamed

import androidx.compose.runtime.Composable
import unnamed.ContentColorTextStyle as ContentStyleProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.lerp

@Composable
fun TextStyleContent(
    lerpFraction: Float,
    color: Color,
    content: @Composable () -> Unit,
    useCustomStyle: Boolean,
    customColor: Color
) {
    val typography = LocalTypography.current
    // A fraction of 0 gives bodyLarge, 1 gives bodySmall, and 0.5 lies midway between them.
    val style = lerp(typography.bodyLarge, typography.bodySmall, lerpFraction)
    // customColor replaces the style's color only when useCustomStyle is set.
    val style1 = if (useCustomStyle) style.copy(color = customColor) else style
    ContentStyleProvider.provide(color, style1, content)
}
