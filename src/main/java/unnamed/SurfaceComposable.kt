/*
 * Maps a compiled-style Surface call onto material3's Surface. Each parameter whose bit is set in
 * default is replaced by a fallback, and content, a (Composer, Int) function, is run inside the
 * Surface. The Color overload converts its colour to a Long and calls the Long one. The Long one
 * wraps the real call in a composable lambda and runs it with the caller's composer.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Stands for material3's Surface in compiled form: (modifier, shape, color, contentColor,
 * tonalElevation, shadowElevation, border, content, composer, changed, default); bit i of default
 * set = parameter i takes its default.
 */
object SurfaceComposable {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        // True when the caller passed parameter bit itself. For example, default = 4 (0b100) sets
        // only bit 2, so given(2) is false and the theme's surface colour is used.
        fun given(bit: Int) = default and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        val inner = content as (Composer, Int) -> Unit
        // A missing contentColor comes from contentColorFor(surfaceColor), or from
        // LocalContentColor when that gives Unspecified, and missing elevations become 0 dp.
        // Modifier and shape are not checked by bit: when null they fall back to Modifier and
        // RectangleShape. The border is always passed as given.
        val body: @Composable () -> Unit = {
            val surfaceColor = if (given(2)) Color(color.toULong()) else MaterialTheme.colorScheme.surface
            Surface(
                modifier = modifier ?: Modifier,
                shape = shape ?: RectangleShape,
                color = surfaceColor,
                contentColor = if (given(3)) Color(contentColor.toULong()) else contentColorFor(surfaceColor).takeIf { it != Color.Unspecified } ?: LocalContentColor.current,
                tonalElevation = if (given(4)) tonalElevation.dp else 0.dp,
                shadowElevation = if (given(5)) shadowElevation.dp else 0.dp,
                border = border,
            ) { inner(androidx.compose.runtime.currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /** Kotlin callers that pass the colour as a Color (ComposeLambda's plan badge). */
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = surface(modifier, shape, color.value.toLong(), contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)
}
