/*
 * Provides default text selection colors through a composition local, so a composable that reads
 * LocalTextSelectionColors without an enclosing provider gets these colors.
 */
package unnamed
import androidx.compose.foundation.text.selection.TextSelectionColors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Stable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

object TextSelectionDefaults {
    val LocalTextSelectionColors: ProvidableCompositionLocal<TextSelectionColors> =
        compositionLocalOf { DefaultTextSelectionColors }

    @Stable
    val DefaultTextSelectionColors: TextSelectionColors = run {
        val primaryColor = Color(0xFF4286F4)
        val backgroundColor = primaryColor.copy(alpha = 0.4f)
        TextSelectionColors(handleColor = primaryColor, backgroundColor = backgroundColor)
    }
}
