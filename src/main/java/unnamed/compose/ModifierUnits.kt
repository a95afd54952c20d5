/*
 * Applies Compose's Dp-based size and padding modifiers from plain float dp values, turning each
 * float into a Dp with .dp so Java callers never handle the value class; @JvmStatic makes each a
 * static method on the object's class.
 */
package unnamed.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The Dp-taking Modifier functions with the Dp given as a float, for the Java facades SizeKt and PaddingKt. */
object ModifierUnits {
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /**
     * The one value is used for all four sides.
     */
    @JvmStatic
    fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)
}
