/*
 * Builds a filled credit-card vector icon for Compose on the first call and keeps it in a
 * file-level variable, so later calls return the same ImageVector. The single path has three
 * closed subpaths: a card outline with rounded corners, a lower rectangle and a stripe, all filled
 * black under the default fill type.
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

/**
 * Null until the first call builds the icon.
 */
private var creditCardIcon: ImageVector? = null

/**
 * Builds the Filled.CreditCard icon once and caches it
 */
fun creditCard(): ImageVector {
            // Copying the var to a local allows the smart cast to non-null for the return.
            val current = creditCardIcon
            if (current != null) {
                return current
            } else {
                // 24dp size with a 24x24 viewport, so path coordinates run from 0 to 24.
                val iconBuilder: ImageVector.Builder = ImageVector.Builder("Filled.CreditCard", 24.dp, 24.dp, 24.0f, 24.0f)
                val selectedTool: PathBuilder = PathBuilder()
                selectedTool.moveTo(20.0f, 4.0f)
                selectedTool.lineTo(4.0f, 4.0f)
                // Corner curve from (4,4) ends at (2.01,6), rounding the corner with a radius of
                // about 2.
                selectedTool.curveToRelative(-1.11f, 0.0f, -1.99f, 0.89f, -1.99f, 2.0f)
                selectedTool.lineTo(2.0f, 18.0f)
                selectedTool.curveToRelative(0.0f, 1.11f, 0.89f, 2.0f, 2.0f, 2.0f)
                selectedTool.horizontalLineToRelative(16.0f)
                selectedTool.curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
                selectedTool.lineTo(22.0f, 6.0f)
                selectedTool.curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
                selectedTool.close()
                // Second subpath: rectangle spanning x 4 to 20 and y 12 to 18.
                selectedTool.moveTo(20.0f, 18.0f)
                selectedTool.lineTo(4.0f, 18.0f)
                selectedTool.verticalLineToRelative(-6.0f)
                selectedTool.horizontalLineToRelative(16.0f)
                selectedTool.verticalLineToRelative(6.0f)
                selectedTool.close()
                // Third subpath: stripe spanning x 4 to 20 and y 6 to 8.
                selectedTool.moveTo(20.0f, 8.0f)
                selectedTool.lineTo(4.0f, 8.0f)
                selectedTool.lineTo(4.0f, 6.0f)
                selectedTool.horizontalLineToRelative(16.0f)
                selectedTool.verticalLineToRelative(2.0f)
                selectedTool.close()
                // Black fill at alpha 1, no stroke brush, and an empty path name.
                val icon: ImageVector = iconBuilder.addPath(selectedTool.nodes, DefaultFillType, "", SolidColor(Color.Black), 1.0f, null, 1.0f, 1.0f, StrokeCap.Butt, StrokeJoin.Bevel, 1.0f).build()
                creditCardIcon = icon
                return icon
            }
        }
