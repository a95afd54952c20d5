/*
 * Builds a 24 by 24 black plus-sign vector image on first read and keeps it in a mutable field, so
 * later reads return that same instance. Nothing is built until the getter is first read.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.unit.dp

object AddIcons {
    /**
     * Stays null until the first read of the getter; because it is a public var, any non-null
     * value stored here from elsewhere is what the getter returns from then on.
     */
    var cachedAddIcon: ImageVector? = null

    val getAddIcon: ImageVector
        get() {
            cachedAddIcon?.let { return it }

            val imageVector = ImageVector.Builder(
                name = "Filled.Add",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                // The outline traces a plus with bars 2 units thick crossing at (12,12): from
                // (19,13) left to 13, down to 19, left to 11, up to 13, left to 5, up to 11, right
                // to 11, up to 5, right to 13, down to 11, right to 19, down to 13, then close.
                addPath(
                    pathData = PathBuilder().apply {
                        moveTo(19f, 13f)
                        horizontalLineToRelative(-6f)
                        verticalLineToRelative(6f)
                        horizontalLineToRelative(-2f)
                        verticalLineToRelative(-6f)
                        horizontalLineTo(5f)
                        verticalLineToRelative(-2f)
                        horizontalLineToRelative(6f)
                        verticalLineTo(5f)
                        horizontalLineToRelative(2f)
                        verticalLineToRelative(6f)
                        horizontalLineToRelative(6f)
                        verticalLineToRelative(2f)
                        close()
                    }.nodes,
                    pathFillType = DefaultFillType,
                    name = "",
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineWidth = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1f
                )
            }.build()

            // Stored before returning, so every later read skips the build and gets this object.
            cachedAddIcon = imageVector
            return imageVector
        }
}
