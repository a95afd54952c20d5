/*
 * Builds a 24 by 24 envelope vector icon the first time Email is read and keeps it in cachedEmail,
 * so later reads return the same ImageVector. The getter checks the cache; otherwise it assembles
 * one black-filled path with ImageVector.Builder and stores the result. icon() exposes the same
 * getter as a static function for Java callers.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object EmailIcons {
    /**
     * Public and mutable: setting it to null makes the next Email read rebuild the icon, and
     * setting another vector makes Email return that one.
     */
    var cachedEmail: ImageVector? = null
    
    /** 信封（邮箱）图标，首次访问时构建并缓存 */
    val Email: ImageVector
        get() {
            val cached = cachedEmail
            if (cached != null) return cached
            val built = ImageVector.Builder(
                name = "Filled.Email",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f
            ).apply {
                addPath(
                    pathData = PathBuilder().apply {
                        // Outer subpath: a rectangle from (2,4) to (22,20), with corners rounded
                        // by relative curves of about 2 units.
                        moveTo(20f, 4f)
                        lineTo(4f, 4f)
                        curveToRelative(-1.1f, 0f, -1.99f, 0.9f, -1.99f, 2f)
                        lineTo(2f, 18f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(16f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        lineTo(22f, 6f)
                        curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        close()
                        // Flap subpath: a V from (4,6) to (12,11) to (20,6) with a parallel edge 2
                        // units lower. It is wound opposite to the outer shape, so the default
                        // non-zero fill leaves it as a gap.
                        moveTo(20f, 8f)
                        lineToRelative(-8f, 5f)
                        lineToRelative(-8f, -5f)
                        lineTo(4f, 6f)
                        lineToRelative(8f, 5f)
                        lineToRelative(8f, -5f)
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
            cachedEmail = built
            return built
        }

    /** The same icon, for the compiled code that calls it as a function. */
    @JvmStatic
    fun icon(): ImageVector = Email
}
