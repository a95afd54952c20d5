/*
 * Builds a 24 by 24 filled vector icon of a bin with a lid the first time delete is read, and
 * hands back that same instance afterwards. The getter checks a private cache field, and only when
 * it is empty runs ImageVector.Builder with a single path made of two closed shapes, filled solid
 * black with no stroke.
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

object DeleteIcons {
    /**
     * Null until the first read of delete, set once there and reused on later reads.
     */
    private var _delete: ImageVector? = null

    val delete: ImageVector
        get() {
            if (_delete != null) return _delete!!
            
            _delete = ImageVector.Builder(
                name = "Filled.Delete",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            ).addPath(
                pathData = PathBuilder().apply {
                    // Body: from (6,19) a curve to (8,21), across to (16,21), a curve to (18,19),
                    // up to (18,7), left to (6,7), then 12 down back to (6,19).
                    moveTo(6.0f, 19.0f)
                    curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    horizontalLineToRelative(8.0f)
                    curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    verticalLineTo(7.0f)
                    horizontalLineTo(6.0f)
                    verticalLineToRelative(12.0f)
                    close()
                    // Lid: (19,4) left to (15.5,4), up to (14.5,3), across to (9.5,3), down to
                    // (8.5,4), left to (5,4), down to (5,6), across to (19,6), up to (19,4).
                    moveTo(19.0f, 4.0f)
                    horizontalLineToRelative(-3.5f)
                    lineToRelative(-1.0f, -1.0f)
                    horizontalLineToRelative(-5.0f)
                    lineToRelative(-1.0f, 1.0f)
                    horizontalLineTo(5.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(14.0f)
                    verticalLineTo(4.0f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                name = "",
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f
            ).build()
            return _delete!!
        }
}
